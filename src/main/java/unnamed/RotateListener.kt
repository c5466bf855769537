package unnamed

import android.animation.ValueAnimator

/** Told while the lucky-draw wheel turns and when it stops. */
interface RotateListener {
    fun rotating(animator: ValueAnimator)

    fun rotateEnd(position: Int, des: String)
}
