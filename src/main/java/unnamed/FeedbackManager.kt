package unnamed

import android.app.Activity
import android.app.Application
import android.media.MediaPlayer
import android.os.Bundle
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App

/**
 * The global sound switches the settings apply: the background music (played while on) and the
 * sound effects (SoundPlayer reads UserPrefs.isSoundEffect, which the settings write first).
 */
object FeedbackManager {
    private var music: MediaPlayer? = null

    fun enableSound() {
        if (music == null) music = MediaPlayer.create(App.instance, R.raw.background)?.apply {
            isLooping = true
            start()
        }
    }

    fun disableSound() {
        music?.release()
        music = null
    }

    /**
     * The music goes with the game as a whole: it stops once none of the game's screens is started
     * (the player has left) and plays again when one starts, if it played when the player left.
     * App registers one at each process start.
     */
    class Foreground : Application.ActivityLifecycleCallbacks {
        private var started = 0
        private var playedOnLeave = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && playedOnLeave) enableSound()
            playedOnLeave = false
        }

        override fun onActivityStopped(activity: Activity) {
            // A screen that turns with the phone starts again at once: the player has not left.
            if (--started > 0 || activity.isChangingConfigurations) return
            playedOnLeave = music != null
            disableSound()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun enableVibration() {}

    fun disableVibration() {}
}
