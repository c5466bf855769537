package com.lantatec.myplants.ui.invite

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.invite.activity.FriendsRecordActivity
import com.lantatec.myplants.ui.invite.fragment.InviteModeLinkFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ServerTest
import unnamed.UserPrefs
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FriendsRecordTest : ServerTest() {

    private fun awaitWithTime(done: () -> Boolean) = awaitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        done()
    }

    @Test
    fun friendsRecordsLoadFromTheServerAndTheTabsTurnThePages() {
        val activity = Robolectric.buildActivity(FriendsRecordActivity::class.java).setup().get()
        awaitWithTime { "inviteRecords" in server.state.calls }
        activity.findViewById<android.view.View>(R.id.tab_records).performClick()
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.mFriendsVp2).currentItem)
    }

    @Test
    fun theLinkPageStoresTheInviteTermsFromTheServer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, InviteModeLinkFragment.create()).commitNow()
        awaitWithTime { UserPrefs.getUserInviteReward() == "50" }
        assertEquals("500", UserPrefs.getUserInviteMaxCommission())
    }
}
