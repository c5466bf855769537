package unnamed

import android.provider.Settings
import com.lantatec.myplants.app.App

/** The stored box ids are one text, joined by commas. */
fun splitIds(ids: String): List<String> = ids.split(",").map { it.trim() }.filter { it.isNotEmpty() }

fun joinIds(ids: List<String>): String = ids.joinToString(",")

fun nullToEmpty(text: String?): String = text ?: ""

fun hasContent(text: String): Boolean = text.isNotBlank()

/**
 * The time check before a reward request: the device must take its time from the network, so the
 * countdowns can't be skipped by setting the clock. Runs [action] and returns true when it passes.
 */
fun checkTimeInfo(action: () -> Unit): Boolean {
    val autoTime = Settings.Global.getInt(App.instance.contentResolver, Settings.Global.AUTO_TIME, 1) == 1
    if (autoTime) action()
    return autoTime
}
