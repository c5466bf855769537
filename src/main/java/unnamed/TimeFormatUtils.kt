package unnamed

object TimeFormatUtils {
    /** Milliseconds as two-digit hours, minutes and seconds, e.g. 3 723 000 -> ["01", "02", "03"]. */
    fun splitHms(millis: Long): List<String> {
        val seconds = (millis / 1000).coerceAtLeast(0)
        return listOf(seconds / 3600, seconds % 3600 / 60, seconds % 60).map { "%02d".format(it) }
    }
}
