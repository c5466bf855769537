package unnamed

import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import com.lantatec.myplants.app.App
import java.math.BigDecimal

/** The app's logging and toast utility. */
object Logger {
    private const val TAG = "MyIdlePlants"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun debug(msg: String) {
        Log.d(TAG, msg)
    }

    fun toast(msg: String?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
    }

    /** dp to px. */
    fun toPx(dp: Number): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), App.instance.resources.displayMetrics
    )

    /** A prop's effect text ("80", "1.5") as the whole number the prefs keep; unreadable text is 0. */
    fun parseEffect(effect: String?): Int =
        runCatching { BigDecimal(effect!!.trim()).toInt() }.getOrDefault(0)

    /** A money text from the server as a plain number text ("1.2E+3" -> "1200"); unreadable text is "0". */
    fun formatMoney(money: String?): String =
        runCatching { BigDecimal(money!!.trim()).toPlainString() }.getOrDefault("0")
}
