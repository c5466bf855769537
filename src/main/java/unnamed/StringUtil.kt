/*
 * Null-safe text checks in which null counts as both blank and empty.
 */
package unnamed

object StringUtil {
    /**
     * Unlike isEmpty, whitespace-only text also counts as blank.
     */
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()

    fun isEmpty(text: String?): Boolean = text.isNullOrEmpty()
}
