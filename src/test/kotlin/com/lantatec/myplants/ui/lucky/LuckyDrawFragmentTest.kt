/*
 * Shows LuckyDrawFragment with draw info loaded from the test server and wires its draw requests
 * through GameRepository by hand. It then taps the wheel and checks the reward dialog, the angle
 * where the wheel stopped, and the cooldown. The spin, the dialog and the countdown all run on the
 * main looper, so the clock is advanced in steps.
 */
package com.lantatec.myplants.ui.lucky

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.myplants.ui.dialog.ShowRewardDialog
import com.lantatec.myplants.ui.lucky.fragment.LuckyDrawFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameRepository
import unnamed.ServerTest

@RunWith(RobolectricTestRunner::class)
class LuckyDrawFragmentTest : ServerTest() {

    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun aDrawSpinsToTheServersItemShowsItAndStartsTheCooldown() {
        // One draw already used; the button below reads 1/5.
        server.state.drawsUsed = 1
        val repository = GameRepository(scope)
        val info = MutableLiveData<LuckyDrawBean>()
        // Loads the draw info into the LiveData, which await() below returns.
        repository.requestLuckyDrawInfo(true, info)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = LuckyDrawFragment.newInstance(info.await())

        // The main screen's part: a draw asks the server, the reward goes back to the wheel.
        val reward = MutableLiveData<LuckyDrawReward>()
        // Each draw request the fragment makes goes to the server with the fragment's count; the
        // listener returns true.
        fragment.setResultListener { count ->
            repository.drawLuckyDraw(count, reward, MutableLiveData())
            true
        }
        // The activity is the owner; each reward ends the loading state and goes to handleReward,
        // which stops the wheel and shows the dialog.
        reward.observe(activity) {
            fragment.updateLoadingState(false)
            fragment.handleReward(it)
        }
        fragment.show(activity.supportFragmentManager, "LuckyDrawFragment")
        shadowOf(Looper.getMainLooper()).idle()

        val view = fragment.requireView()
        val button = view.findViewById<TextView>(R.id.btn_GetPoint)
        assertEquals("1/5", button.text.toString())
        view.findViewById<View>(R.id.luckyDrawContainer).performClick()
        // Polls in 100 ms steps until the spin is over and the RewardDialog has been added.
        awaitUntil { advance(100); activity.supportFragmentManager.findFragmentByTag("RewardDialog") != null }

        // The server's second item: 200 of type 2.
        val shown = activity.supportFragmentManager.findFragmentByTag("RewardDialog") as ShowRewardDialog
        assertEquals("+ 200", shown.requireView().findViewById<TextView>(R.id.reward_point).text.trim())
        // and the wheel stopped with that item's sector (the second of four) under the pointer
        assertEquals(360f - 1.5f * 90f, view.findViewById<View>(R.id.wheel).rotation % 360f, 0.5f)
        advance(1000)
        // One second on, the button shows the cooldown left, 29s, and the wheel area no longer
        // takes taps.
        assertEquals("29s", button.text.toString())
        assertFalse(view.findViewById<View>(R.id.luckyDrawContainer).isEnabled)
    }
}
