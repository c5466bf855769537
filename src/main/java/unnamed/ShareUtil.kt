package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.lantatec.myplants.R

object ShareUtil {
    /** Offers the text and link to the apps that share plain text. */
    fun share(context: Context, link: String?, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, if (link.isNullOrEmpty()) text else "$text $link")
        }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Puts the text on the clipboard and says so. */
    fun copy(context: Context, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", text ?: ""))
        Logger.toast(context.getString(R.string.setting_copy_success))
    }
}
