package com.lantatec.myplants.widget

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CountClickViewTest {

    // As the framework does: the rest of a gesture goes only to a view that took its DOWN.
    private fun tap(view: CountClickView, at: Long) {
        if (view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 1f, 1f, 0))) {
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
    }

    @Test
    fun countsTapsAndStopsAtItsLimit() {
        val view = CountClickView(RuntimeEnvironment.getApplication())
        var counted = 0
        var reached = 0
        var locked = 0
        view.setOnCountListener { counted++; 100 }
        view.setOnLimitListener { reached++ }
        view.setOnLockedListener { locked++ }

        tap(view, 1_000) // not unlocked yet: reports the limit, counts nothing
        CountClickView.bindCountLimit(view, true)
        CountClickView.bindProgressMax(view, "300")
        tap(view, 2_000)
        tap(view, 2_100) // within 150 ms of the last counted tap: dropped
        tap(view, 3_000)
        tap(view, 4_000) // 300 reached
        tap(view, 5_000) // stopped after the limit

        assertEquals(1, locked)
        assertEquals(3, counted)
        assertEquals(1, reached)
    }
}
