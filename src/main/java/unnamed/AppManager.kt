/*
 * Keeps the app's live activities as a lifecycle callback. Each created activity is appended and
 * each destroyed one removed, so the last entry is the newest still alive. currentActivity returns
 * that entry, and exitApp finishes all of them.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's open activities, newest last (App registers it at start). */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {
    private val activities = mutableListOf<Activity>()

    fun currentActivity(): Activity? = activities.lastOrNull()

    /** Closes every screen, so the app leaves. */
    fun exitApp() {
        // Iterates over a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities += activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities -= activity
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        val instance: AppManager by lazy { AppManager() }
    }
}
