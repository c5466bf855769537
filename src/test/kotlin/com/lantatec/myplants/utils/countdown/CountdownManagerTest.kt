package com.lantatec.myplants.utils.countdown

import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import com.lantatec.myplants.base.bean.user.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PropRewardManager
import unnamed.UserManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CountdownManagerTest {
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aStoppedCountdownRestartsAndEachTimerTicksOncePerListener() {
        UserManager.saveUser(UserInfo(isContinue = true)) // the server's user info lets the player go on
        val manager = CountdownManager.get()
        var ticks = 0
        var timeouts = 0
        manager.setOnTick { ticks++ }
        manager.setOnTimeout { timeouts++ }

        manager.startCountdown(ProcessLifecycleOwner.get(), 600, 300)
        advance(1000)
        assertEquals(2, ticks)
        assertEquals(1, timeouts)

        // After the timeout the countdown can start again (e.g. after a purchase).
        manager.startCountdown(ProcessLifecycleOwner.get(), 600, 300)
        advance(1000)
        assertEquals(4, ticks)
        assertEquals(0L, PropRewardManager.getCountdownSeconds().toLong())

        // A second start of the pending countdown adds no second listener: one step per 200 ms.
        val pending = mutableListOf<Int>()
        manager.setOnPendingTick { pending += it }
        manager.startPendingTimer()
        manager.startPendingTimer()
        advance(1000)
        assertEquals(listOf(5, 5, 5, 5, 5), pending)
    }
}
