package unnamed

import android.app.ActivityManager
import com.lantatec.myplants.app.App

/** Leaving the app: every task of the app is finished and removed. */
class AppManager private constructor() {

    fun exitApp() {
        App.instance.getSystemService(ActivityManager::class.java).appTasks.forEach { it.finishAndRemoveTask() }
    }

    companion object {
        val instance: AppManager by lazy { AppManager() }

        @JvmName("instanceOf")
        fun getInstance(): AppManager = instance
    }
}
