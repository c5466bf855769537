package unnamed

import android.content.Intent
import com.lantatec.myplants.app.App

/** Leaves the current screens and starts the app again from its launch screen (sign-in again). */
class AppRouter private constructor() {

    fun restartApp() {
        val app = App.instance
        app.packageManager.getLaunchIntentForPackage(app.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            app.startActivity(it)
        }
    }

    companion object {
        val instance: AppRouter by lazy { AppRouter() }
    }
}
