package com.lantatec.myplants.ui.invite

import android.os.Looper
import android.view.View
import android.widget.EditText
import com.lantatec.myplants.R
import com.lantatec.myplants.server.GameServerStub
import com.lantatec.myplants.ui.invite.activity.InviteActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ServerTest
import unnamed.UserPrefs
import unnamed.lastClickTime
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InviteTest : ServerTest() {

    private fun awaitWithTime(done: () -> Boolean) = awaitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        done()
    }

    @Test
    fun theInvitePageRefusesAnEmptyCodeAndCreditsTheGoldOfAFriendsCode() {
        UserPrefs.userName = "tester"
        UserPrefs.setUserGold(0)
        val activity = Robolectric.buildActivity(InviteActivity::class.java).setup().get()
        val button = activity.findViewById<View>(R.id.mActionBtn)
        // The first load's refresh must have finished, or the reload after the code is refused (autoRefresh needs RefreshState.None).
        val refresh = generateSequence(button.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().first()
        awaitWithTime { "inputCodeStatus" in server.state.calls && button.visibility == View.VISIBLE && refresh.state == RefreshState.None }

        button.performClick()
        assertEquals(activity.getString(R.string.invite_input_code_submit_hint), ShadowToast.getTextOfLatestToast())
        assertFalse("inviteInputCode" in server.state.calls)

        activity.findViewById<EditText>(R.id.mInputCodeEt).setText("FRIEND1")
        button.lastClickTime = 0L
        button.performClick()
        awaitWithTime { UserPrefs.getUserGold() == GameServerStub.INVITE_GOLD && !button.isEnabled }
        assertEquals(activity.getString(R.string.has_used), (button as android.widget.TextView).text.toString())
    }
}
