package unnamed

import android.view.View

object ViewUtils {
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** A loading animation shown (and played) while loading, gone otherwise. */
    fun setLoading(view: View, loading: Boolean) = view.setVisible(loading)
}
