/*
 * Walks from the logged-in main screen to the invite screen and on to the friends records screen.
 * It checks that one invitee held by the server becomes one row showing its ID and status text. It
 * then checks that the records tab turns the pager to its second page.
 */
package com.lantatec.myplants.ui.invite

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.game.OnMainScreen
import com.lantatec.myplants.ui.invite.activity.FriendsRecordActivity
import com.lantatec.myplants.ui.invite.activity.InviteActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The friends records, from the main screen's invite button and the invite screen's record icon. */
@RunWith(RobolectricTestRunner::class)
class FriendsRecordTest : OnMainScreen() {

    @Test
    fun theFriendsRecordsShowTheServersRowsAndTheTabsTurnThePages() {
        loggedIn()
        // One invitee, 20002, marked true; the row below is expected to show it with the
        // invite_activity status text.
        server.state.invitees["20002"] = true
        val activity = launchMain().apply { loaded() }
            .open(R.id.img_plant, InviteActivity::class.java)
            .open(R.id.shareIcon, FriendsRecordActivity::class.java)
        // The pager's first page fragment, found under the tag f0.
        val rows = activity.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            .findViewById<RecyclerView>(R.id.rv_friends_record)
        awaitWithTime { rows.adapter!!.itemCount == 1 }
        // A manual measure and layout at 1000 by 2000 makes the RecyclerView bind its first row,
        // so findViewHolderForAdapterPosition can return it.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("ID 20002", row.findViewById<TextView>(R.id.mFriendId).text.toString())
        assertEquals(activity.getString(R.string.invite_activity), row.findViewById<TextView>(R.id.mFriendStatus).text.toString())

        activity.findViewById<android.view.View>(R.id.tab_records).performClick()
        // Position 1 is the second page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.mFriendsVp2).currentItem)
    }
}
