package unnamed

import java.math.BigDecimal

/** The money and progress values the header shows, read from UserPrefs. */
object UserStats {
    val money: String
        get() = UserPrefs.userMoney ?: "0"

    /** The progress text, e.g. "250/1000". */
    val progressText: String
        get() = "${UserPrefs.progressCurrent ?: "0"}/${UserPrefs.progressMax}"

    val progress: Int
        get() = toInt(UserPrefs.progressCurrent)

    val progressMax: Int
        get() = toInt(UserPrefs.progressMax)

    /** The progress is full: the gift can be taken. */
    val isProgressFull: Boolean
        get() = progress >= progressMax

    private fun toInt(value: String?): Int = runCatching { BigDecimal(value).toInt() }.getOrDefault(0)
}
