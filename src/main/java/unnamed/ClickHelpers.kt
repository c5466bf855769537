package unnamed

import android.view.View
import com.lantatec.myplants.R

/** When the view last took a click (ms), kept on the view itself. */
var View.lastClickTime: Long
    get() = getTag(R.id.tag_last_click_time) as? Long ?: 0L
    set(value) = setTag(R.id.tag_last_click_time, value)

/** A click listener that drops clicks coming sooner than [intervalMs] after the last one. */
fun View.setOnSingleClickListener(intervalMs: Long = 500L, block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= intervalMs) {
            lastClickTime = now
            block(it)
        }
    }
}

/** A single-click listener that plays the click sound first. */
fun View.clickWithSound(block: (View) -> Unit) = setOnSingleClickListener {
    SoundPlayer.playClick()
    block(it)
}
