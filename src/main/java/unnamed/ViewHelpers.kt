package unnamed

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Shown or gone; a lottie view plays while shown. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (this is LottieAnimationView) if (visible) playAnimation() else cancelAnimation()
}

fun View.setSingleClickListener(block: (View) -> Unit) = setOnSingleClickListener(block = block)

fun View.setClickListener(block: (View) -> Unit) = setOnClickListener(block)

fun View.clickWithDebounce(intervalMs: Long, block: (View) -> Unit) = setOnSingleClickListener(intervalMs, block)

/** The "set refresh listener" of the invite pages: the block runs on each pull or autoRefresh. */
fun SmartRefreshLayout.setRefreshListener(block: () -> Unit) {
    setOnRefreshListener { block() }
}

/** The click-time and refresh-listener helpers under the names the invite pages use. */
object ViewHelper {
    fun getLastClickTime(view: View): Long = view.lastClickTime

    fun setLastClickTime(view: View, time: Long) {
        view.lastClickTime = time
    }

    fun setOnRefresh(layout: SmartRefreshLayout, block: () -> Unit) = layout.setRefreshListener(block)
}
