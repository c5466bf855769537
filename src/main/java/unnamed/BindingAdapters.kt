package unnamed

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.myplants.widget.ScrollingNumView

/** The binding adapters of layout_head and activity_main. */
object BindingAdapters {
    @JvmStatic
    fun setScrollingNum(view: ScrollingNumView, num: Int?) {
        view.setNumber(num ?: 0)
    }

    /** The money button, sign button and sign label show whether the progress is full. */
    @JvmStatic
    fun setRankImageState(view: View, full: Boolean) {
        view.isSelected = full
    }

    @JvmStatic
    fun setTimerIconState(view: View, full: Boolean) = setRankImageState(view, full)

    @JvmStatic
    fun setTitleTextState(view: View, full: Boolean) = setRankImageState(view, full)

    /** The plant grows (plays) once it has a level. */
    @JvmStatic
    fun setLottieBalance(view: LottieAnimationView, level: Int) {
        if (level > 0 && !view.isAnimating) view.playAnimation()
    }

    /** The number of boxes waiting, hidden at 0. */
    @JvmStatic
    fun setCountText(view: TextView, count: Int) {
        view.text = count.toString()
        view.isVisible = count > 0
    }
}
