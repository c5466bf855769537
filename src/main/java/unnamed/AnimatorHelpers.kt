package unnamed

import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.ContentResolver
import android.provider.Settings

enum class Easing {
    EASE_OUT_QUAD;

    fun interpolator(): TimeInterpolator = TimeInterpolator { t -> t * (2 - t) }
}

/** With the system's animations off (duration scale 0) the animator jumps straight to its end. */
fun ValueAnimator.applyDurationScale(resolver: ContentResolver) {
    val scale = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
    if (scale == 0f) duration = 0
}
