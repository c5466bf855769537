/*
 * Extension helpers that prepare, show and hide a Lottie animation view.
 */
package unnamed

import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** Loops once shown; hidden until then. */
fun LottieAnimationView.setupLottie() {
    repeatCount = LottieDrawable.INFINITE
    visibility = View.GONE
}

fun LottieAnimationView.showLottie() {
    visibility = View.VISIBLE
    playAnimation()
}

fun LottieAnimationView.hideLottie() {
    // The animation is cancelled before the view is hidden, so a looping animation stops rather
    // than running while gone.
    cancelAnimation()
    visibility = View.GONE
}
