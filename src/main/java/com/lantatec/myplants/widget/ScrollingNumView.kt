/*
 * Shows a prefix, an integer and a trailing space, and animates changes to the number by rewriting
 * the text on each frame of one shared ValueAnimator. setNumber animates from the last number it
 * stored, while animateToValue always starts from 0. Both cancel any running animation first and
 * pick the duration from the size of the jump.
 */
package com.lantatec.myplants.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.abs
import unnamed.Easing
import unnamed.applyDurationScale

class ScrollingNumView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Built on first use only; the update listener reads prefixString on every frame, so changing
     * the prefix mid-animation shows at once.
     */
    private val animatorLazy = lazy {
        ValueAnimator.ofInt().apply {
            applyDurationScale(context.contentResolver)

            interpolator = Easing.EASE_OUT_QUAD.interpolator()
            addUpdateListener { animator ->
                text = prefixString + (animator.animatedValue as? Int)?.toString() + " "
            }
        }
    }

    private var currentNumber: Int? = null

    private var prefixString: String = ""

    fun setPrefixString(prefixString: String) {
        this.prefixString = prefixString
    }

    fun animateToValue(num: Int) {
        animatorLazy.value.run {
            cancel()

            // Always counts up from 0 and leaves currentNumber unchanged, so a later setNumber
            // animates from the previous setNumber value.
            val startValue = 0

            setIntValues(startValue, num)
            val numGap = abs(startValue - num)
            // Bigger jumps run longer: a gap of 3 gives 350 ms, 7 gives 800 ms and 12 gives 1500
            // ms.
            duration = when {
                numGap >= 10 -> 1500L
                numGap < 5 -> 350L
                else -> 800L
            }
            start()
        }
    }

    fun setNumber(num: Int) {
        animatorLazy.value.run {
            cancel()

            // On the first call, with an unchanged value, or while the view is not shown, the
            // number is written directly with no animation.
            if (null == currentNumber || num == currentNumber || !isShown) {
                currentNumber = num
                text = prefixString + num + " "
                return
            }
            setIntValues(currentNumber!!, num)
            val numGap = abs(currentNumber!! - num)
            duration = when {
                numGap >= 10 -> 1500L
                numGap < 5 -> 350L
                else -> 800L
            }
            // Stored before starting, so a call made during this animation starts from this
            // target, not from the value on screen.
            currentNumber = num
            start()
        }
    }
}
