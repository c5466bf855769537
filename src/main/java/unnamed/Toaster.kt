/*
 * Inflates a new toast view on every call and shows it for the short duration.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.lantatec.myplants.R

/** The game's own toast (layout_toast): the text, after the icon of prop [propId] when it is 1-3. */
object Toaster {
    fun showToast(context: Context, msg: String, propId: Int = 0) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null)
        val text = view.findViewById<TextView>(R.id.mSnackTv)
        text.text = msg
        // Any other propId, including the default 0, maps to 0, which means no icon.
        val icon = when (propId) {
            1 -> R.drawable.ic_prop_1
            2 -> R.drawable.ic_prop_2
            3 -> R.drawable.ic_prop_3
            else -> 0
        }
        // The icon goes in the left slot and the other three slots are cleared, so a reused style
        // never keeps an old drawable.
        text.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        // Giving a Toast a custom view is deprecated, so the warning is suppressed for this call.
        @Suppress("DEPRECATION")
        Toast(context).apply { this.view = view; duration = Toast.LENGTH_SHORT }.show()
    }
}
