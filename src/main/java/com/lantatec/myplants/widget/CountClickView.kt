/*
 * Counts taps toward a string-valued maximum and reports state changes through optional callbacks.
 * Data binding feeds maxCount, countLimit and levelMax; bindProgressMax must run before any tap
 * counts, because it is what sets enabled. onTouchEvent checks the level cap, then the count-limit
 * flag, then enabled, and each accepted tap adds countProvider's result in updateCount until the
 * total reaches the maximum.
 */
package com.lantatec.myplants.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import unnamed.NumberFormatter
import kotlin.math.abs

class CountClickView(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attributeSet, defStyle) {
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null, 0)

    private var levelMaxListener: (() -> Unit)? = null
    private var lockedListener: (() -> Unit)? = null
    private var countReachedListener: (() -> Unit)? = null
    private var countProvider: (() -> Int)? = null

    private var maxCount = "0"
    private var currentCount = "0"
    private var levelMax = false//等级是否已达上限
    private var countLimit = false
    private var enabled = false
    //上次点击的时间
    private var lastClickTime: Long = 0

    fun setOnCountListener(listener: () -> Int) {
        countProvider = listener
    }

    fun setOnLockedListener(listener: () -> Unit) {
        lockedListener = listener
    }

    fun setOnCompleteListener(listener: () -> Unit) {
        levelMaxListener = listener
    }

    fun setOnLimitListener(listener: () -> Unit) {
        countReachedListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // These two branches return false, so for a normal gesture the callback fires on
        // ACTION_DOWN and the rest of that gesture is not delivered here.
        if (levelMax) {
            levelMaxListener?.invoke()
        } else if (!countLimit) {
            lockedListener?.invoke()
        } else if (enabled) {
            event?.action?.also { action ->
                if (action == MotionEvent.ACTION_UP && event != null) {
                    // Debounces by down time: with a counted tap at 1000 ms, one at 1100 ms is
                    // ignored and one at 1200 ms is counted; the first tap always passes since
                    // lastClickTime starts at 0.
                    val clickInterval = abs(lastClickTime - event.downTime)
                    if (clickInterval > 150) {
                        lastClickTime = event.downTime
                        updateCount()
                    }
                }
            }
            return true
        }
        return false
    }

    private fun updateCount() {
        // Without a count provider a tap changes nothing.
        countProvider?.invoke()?.let {
            currentCount = NumberFormatter.add(currentCount, it)
            // 达到上限
            if (NumberFormatter.isGreaterOrEqual(currentCount, maxCount)) {
                // Clicks stay off until setEnableClick(true) or another bindProgressMax, and the
                // count restarts from zero.
                this.enabled = false
                currentCount = "0"
                countReachedListener?.invoke()
            }
        }
    }

    //提供设置点击事件是否可用的方法
    fun setEnableClick(enabled: Boolean) {
        this.enabled = enabled
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["initProgressMax"])
        fun bindProgressMax(
            countClickView: CountClickView,
            maxCount: String?,
        ) {
            //给它设置一个最大进度 如果为null数据异常情况 全用默认数据
            countClickView.maxCount = maxCount ?: "333"
            // Rebinding the maximum also restarts the count and turns clicks on.
            countClickView.currentCount = "0"
            countClickView.enabled = true
        }

        @JvmStatic
        @BindingAdapter(value = ["isCountLimit"])
        fun bindCountLimit(countClickView: CountClickView, isCountLimit: Boolean?) {
            // When this is false, touches go to the locked callback instead of counting.
            countClickView.countLimit = isCountLimit ?: false
        }

        @JvmStatic
        @BindingAdapter(value = ["isLevelMax"])
        fun bindLevelMax(countClickView: CountClickView, levelMax: Boolean?) {
            // 等级是否已达到上限
            countClickView.levelMax = levelMax ?: false
        }
    }
}
