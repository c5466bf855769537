package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object AppLauncher {
    /** Opens the installed app [pkg] (nothing when it is not installed). */
    fun launchApp(activity: Activity, pkg: String) {
        activity.packageManager.getLaunchIntentForPackage(pkg)?.let { activity.startActivity(it) }
    }
}

object StoreOpener {
    /** Opens the app's page (a store or web link). */
    fun open(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
