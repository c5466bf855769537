/*
 * A RecyclerView placed inside a ViewPager2 that decides, on every touch event, whether the
 * nearest ViewPager2 ancestor may take swipes. Callers must keep size and position current through
 * setSize and setPosition, because the edge checks in dispatchTouchEvent read them.
 */
package com.lantatec.myplants.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class HorizontalRecyclerView : RecyclerView {
    constructor(context: Context) : this(context, null, 0) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    private var size = 0
    private var position = 0 //当前显示的位置
    private var touchStartX = 0f
    private var touchStartY = 0f
    //逐级向上查找ViewPager2，并设置它是否响应用户滑动
    private fun setParentInputEnabled(enabled: Boolean) {
        var parent: ViewParent? = this.parent
        // Walks up the parents to the first ViewPager2; with none, the call does nothing.
        while (parent != null && parent !is ViewPager2) parent = parent.parent
        (parent as? ViewPager2)?.isUserInputEnabled = enabled
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setSize(size: Int) {
        this.size = size
    }

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        // Pager swiping is turned off on every event, so the list owns the gesture unless a
        // horizontal move turns it back on; lifting the finger gives it back to the pager.
        setParentInputEnabled(false)
        // With a single item, every event but ACTION_UP returns here with pager input off;
        // ACTION_UP falls through to re-enable it.
        if (size == 1 && e?.action != MotionEvent.ACTION_UP) { // 只有一项，不需要滑动
            return super.dispatchTouchEvent(e)
        }
        when (e?.action) {
            MotionEvent.ACTION_UP -> {
                touchStartX = 0f
                touchStartY = 0f
                setParentInputEnabled(true)
            }
            MotionEvent.ACTION_DOWN -> {
                touchStartX = e.x
                touchStartY = e.y
            }

            MotionEvent.ACTION_MOVE -> {//移动事件
                val moveX = e.x//获取移动到的X值
                val moveY = e.y
                // At the first item a rightward or zero move returns early, leaving pager input
                // off for this event; the last item does the same for a leftward or zero move.
                if (position == 0 && moveX >= touchStartX) { // 当前在第1张，从左侧划过来的
                    return super.dispatchTouchEvent(e)
                }
                if (position == size - 1 && touchStartX >= moveX) { // 当前在最后一张，从右侧划过来的
                    return super.dispatchTouchEvent(e)
                }
                // Compares total travel since ACTION_DOWN: dx 30 and dy 10 turn pager input on, dx
                // 5 and dy 20 keep it off; equal distances count as horizontal.
                if (abs(moveX - touchStartX) >= abs(moveY - touchStartY)) {//水平移动距离不小于竖直移动距离时交给ViewPager2处理
                    setParentInputEnabled(true)
                } else {
                    setParentInputEnabled(false)
                }
            }
        }
        return super.dispatchTouchEvent(e)
    }
}
