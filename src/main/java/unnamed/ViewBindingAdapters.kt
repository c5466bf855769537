package unnamed

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView
import com.lantatec.myplants.widget.ScrollingNumView
import com.lantatec.myplants.widget.lottieAnimationView.MyLottieAnimationView

/** The binding adapters of activity_main (ActivityMainBindingImpl). */
object ViewBindingAdapters {
    @JvmStatic
    fun setScrollingNum(view: ScrollingNumView, num: Int?) {
        view.setNumber(num ?: 0)
    }

    /** The progress is full: the rank, timer and title light up. */
    @JvmStatic
    fun setRankImageState(view: ImageView, state: Boolean) {
        view.isEnabled = state
    }

    /** The sign button only lights up; whether it can be tapped is the sign state's (refreshSignButton). */
    @JvmStatic
    fun setTimerIconState(view: ImageView, state: Boolean) {
        view.isSelected = state
    }

    @JvmStatic
    fun setTitleTextState(view: MaterialTextView, state: Boolean) {
        view.isEnabled = state
    }

    /** The level's animation shows once there is a level. */
    @JvmStatic
    fun setLottieLevel(view: MyLottieAnimationView, level: Int) {
        view.isVisible = level > 0
    }

    /** The number of boxes waiting, shown when there are any. */
    @JvmStatic
    fun setCountText(view: AppCompatTextView, count: Int) {
        view.text = count.toString()
        view.isVisible = count > 0
    }
}
