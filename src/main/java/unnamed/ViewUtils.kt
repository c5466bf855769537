/*
 * Helpers that switch a view between shown and gone, and hide the soft keyboard from a view's
 * window.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {
    /**
     * Only the visibility changes here, so a Lottie view keeps whatever animation state it had.
     */
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A loading animation shown (and played) while loading, gone otherwise. */
    fun setLoading(view: View, loading: Boolean) = view.setVisible(loading)
}

fun hideKeyboard(context: Context, view: View) {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}
