/*
 * Shows hours, minutes and seconds in three text views. startCountDown stores an end timestamp and
 * a callback, then attaches a timer whose ticks call updateDisplay. updateDisplay shows the time
 * left, and once the end has passed it stops the timer, shows zeros and calls the callback.
 * setTime shows a fixed duration without any timer.
 */
package com.lantatec.myplants.utils.countdown

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.lantatec.myplants.R
import unnamed.TimeFormatUtils

class CountDownTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var mSecond: TextView
    private lateinit var mMinute: TextView
    private lateinit var mHour: TextView
    private lateinit var mTimer: LifeCountdownTimer
    private var targetTime: Long? = null
    private var onFinish: (() -> Unit)? = null
    init {
        initViews()
    }

   fun initViews() {
       // Inflates into this view itself, and it runs from init, so the text views below are set
       // before any other method can be called.
       val root = LayoutInflater.from(context).inflate(2131492974, this)
       mHour = root.findViewById(R.id.mHourTv)
       mMinute = root.findViewById(R.id.mMinuteTv)
       mSecond = root.findViewById(R.id.mSecondTv)
   }

    fun startCountDown(owner: LifecycleOwner, endTime: Long, onFinish: (() -> Unit)?) {
        this.targetTime = endTime
        // Ticks every 1000 ms, bound to the owner's lifecycle. A timer from an earlier call stops.
        if (::mTimer.isInitialized) mTimer.stop()
        mTimer = LifeCountdownTimer(owner, 1000)
        this.onFinish = onFinish
        mTimer.addTimeListener {
            updateDisplay()
        }
    }
    fun updateDisplay() {
        // Does nothing until startCountDown has set an end time.
        targetTime?.let { endTime ->
            if (endTime <= System.currentTimeMillis()) {
                mTimer.stop()
                mHour.text = "00"
                mMinute.text = "00"
                mSecond.text = "00"
                // Runs after the zeros are shown, so the callback sees the display already reset.
                onFinish?.invoke()
            } else {
                // The time left is recomputed from the clock on every tick instead of being
                // decremented, so a late tick does not make the display drift. Indices 0, 1 and 2
                // fill hours, minutes and seconds.
                val times = TimeFormatUtils.splitHms(endTime - System.currentTimeMillis())
                mHour.text = times[0]
                mMinute.text = times[1]
                mSecond.text = times[2]
            }
        }
    }
    /**
     * Touches neither targetTime nor the timer, so a running countdown overwrites this value on
     * its next tick.
     */
    fun setTime( timeInMillis: Long) {
        val times = TimeFormatUtils.splitHms(timeInMillis)
        mHour.text = times[0]
        mMinute.text = times[1]
        mSecond.text = times[2]
    }
}
