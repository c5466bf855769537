package unnamed

import android.media.MediaPlayer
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

    fun enableVibration() {}

    fun disableVibration() {}
}
