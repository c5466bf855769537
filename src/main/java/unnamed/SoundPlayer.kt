package unnamed

import android.media.AudioAttributes
import android.media.SoundPool
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App

/**
 * The game's sound effects, played when sound effects are on. Ids: 0 click, 1 bubble, 2 upgrade,
 * 3 open box, 4 acquire box, 5/6/7 props 1-3, 8 gold (sign-in, lucky draw).
 */
object SoundPlayer {
    private val raws = intArrayOf(
        R.raw.click, R.raw.bubble, R.raw.upgrade, R.raw.openbox, R.raw.acquirebox,
        R.raw.prop1, R.raw.prop2, R.raw.prop3, R.raw.getgold
    )

    private val pool: SoundPool by lazy {
        SoundPool.Builder().setMaxStreams(4).setAudioAttributes(
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()
        ).build()
    }

    private val sounds: IntArray by lazy { IntArray(raws.size) { pool.load(App.instance, raws[it], 1) } }

    fun play(id: Int) {
        if (!UserPrefs.isSoundEffect || id !in raws.indices) return
        pool.play(sounds[id], 1f, 1f, 1, 0, 1f)
    }

    fun playClick() = play(0)
}
