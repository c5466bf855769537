package unnamed

import java.math.BigDecimal

/** The money and progress values the header shows, read from UserPrefs. */
object UserStats {
    /** The money. */
    val title: String
        get() = UserPrefs.userMoney ?: "0"

    /** The progress text, e.g. "250/1000". */
    val bio: String
        get() = "${UserPrefs.progressCurrent ?: "0"}/${UserPrefs.progressMax}"

    val streak: Int
        get() = toInt(UserPrefs.progressCurrent)

    val goal: Int
        get() = toInt(UserPrefs.progressMax)

    /** The progress is full: the gift can be taken. */
    val active: Boolean
        get() = streak >= goal

    private fun toInt(value: String?): Int = runCatching { BigDecimal(value).toInt() }.getOrDefault(0)
}
