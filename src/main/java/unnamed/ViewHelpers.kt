package unnamed

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Shown or gone; a lottie view plays while shown. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
    if (this is LottieAnimationView) if (visible) playAnimation() else cancelAnimation()
}
