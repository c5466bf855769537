package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** An image span drawn centred on the text line. */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable, ALIGN_CENTER)

typealias DrawableSpan = CenteredImageSpan

/** The data-binding form of the binding delegate: `(activity, layoutId)`. */
typealias ActivityDataBindingDelegate<T> = ViewBindingProperty<T>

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

/** Share a text through the system chooser; copy a text to the clipboard. */
object ShareUtil {
    fun share(context: Context, link: String?, content: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, content + " " + (link ?: ""))
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun copy(context: Context, text: String?) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("invite", text ?: ""))
    }
}

typealias ShareHelper = ShareUtil
