package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the app's update page (its store or download link) in whatever handles the link. */
object StoreOpener {
    fun open(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }.onFailure { Logger.toast(it.message) }
    }
}
