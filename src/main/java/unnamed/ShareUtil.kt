package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Sharing helpers: copy puts a text (e.g. the invite code) on the clipboard. */
object ShareUtil {
    fun copy(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text.orEmpty()))
    }
}
