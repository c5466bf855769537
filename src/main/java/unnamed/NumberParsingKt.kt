package unnamed

/**
 * Returns null unless the text matches the regex and converts to a Float.
 */
public fun String.parseFloatOrNull(): Float? = try {
    if (ScreenFloatValueRegEx.value.matches(this))
        toFloat()
    else null
} catch (e: NumberFormatException) {
    null
}
