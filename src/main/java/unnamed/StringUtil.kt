package unnamed

object StringUtil {
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
