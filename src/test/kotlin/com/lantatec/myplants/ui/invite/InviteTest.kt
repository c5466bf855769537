/*
 * Exercises the invite flow against the test server, starting from the main screen's invite
 * button. With a logged-in user that button opens InviteActivity; without one it shows
 * InviteInputCodeDialog. Each submit test first taps with no code, checking the hint toast and
 * that no inviteInputCode call went out. It then enters a code and resets the view's lastClickTime
 * so the quick second tap counts. Other tests cover a refused status fetch, the terms and counts,
 * the share intent, and copying the player's own code.
 */
package com.lantatec.myplants.ui.invite

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lantatec.myplants.R
import com.lantatec.myplants.server.GameServerStub
import com.lantatec.myplants.ui.game.OnMainScreen
import com.lantatec.myplants.ui.invite.activity.InviteActivity
import com.lantatec.myplants.ui.invite.dialog.InviteInputCodeDialog
import com.lantatec.myplants.ui.invite.fragment.InviteModeCodeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs
import unnamed.lastClickTime

/** The invite screen and dialog, from the main screen's invite button. */
@RunWith(RobolectricTestRunner::class)
class InviteTest : OnMainScreen() {

    /**
     * The main screen must have loaded before the tap on img_plant; with a logged-in user that tap
     * opens InviteActivity.
     */
    private fun openInvite(): InviteActivity =
        launchMain().apply { loaded() }.open(R.id.img_plant, InviteActivity::class.java)

    @Test
    fun theInvitePageRefusesAnEmptyCodeAndCreditsTheGoldOfAFriendsCode() {
        loggedIn()
        // Gold starts at 0, so after the code is taken the stored gold equals exactly INVITE_GOLD.
        server.state.gold = 0
        val activity = openInvite()
        val button = activity.findViewById<View>(R.id.mActionBtn)
        // The first load's refresh must have finished, or the reload after the code is refused (autoRefresh needs RefreshState.None).
        val refresh = generateSequence(button.parent) { it.parent }.filterIsInstance<SmartRefreshLayout>().first()
        // An inputCodeStatus entry among the server's calls shows the status fetch ran.
        awaitWithTime { "inputCodeStatus" in server.state.calls && button.visibility == View.VISIBLE && refresh.state == RefreshState.None }

        // With the code field still empty, the tap only shows the hint toast.
        button.performClick()
        assertEquals(activity.getString(R.string.invite_input_code_submit_hint), ShadowToast.getTextOfLatestToast())
        assertFalse("inviteInputCode" in server.state.calls)

        activity.findViewById<EditText>(R.id.mInputCodeEt).setText("FRIEND1")
        // Reset so this second tap, right after the first, is not dropped.
        button.lastClickTime = 0L
        button.performClick()
        // Waits for both the credited gold and the disabled button, which is the used state after
        // the reload.
        awaitWithTime { UserPrefs.getUserGold() == GameServerStub.INVITE_GOLD && !button.isEnabled }
        // The disabled button's text changes to has_used.
        assertEquals(activity.getString(R.string.has_used), (button as android.widget.TextView).text.toString())
    }

    @Test
    fun aLoggedOutTapOnTheInviteButtonShowsTheCodeDialogWhichRefusesAnEmptyCodeAndSubmitsAFriendsCode() {
        // No loggedIn() here, so the same button shows the code dialog instead of the invite
        // screen.
        val main = launchMain().apply { loaded() }
        main.findViewById<View>(R.id.img_plant).performClick()
        // The dialog is found under its fragment tag InviteDialog.
        val dialog = main.dialog("InviteDialog") as InviteInputCodeDialog
        val confirm = dialog.requireView().findViewById<View>(R.id.inviteButton)
        confirm.performClick()
        assertEquals(main.getString(R.string.invite_input_code_submit_hint), ShadowToast.getTextOfLatestToast())
        assertFalse("inviteInputCode" in server.state.calls)

        dialog.requireView().findViewById<EditText>(R.id.editText).setText("FRIEND1")
        confirm.lastClickTime = 0L
        confirm.performClick()
        // The dialog removes itself after the submit; by then the server has stored the code.
        awaitUntil { !dialog.isAdded }
        assertEquals("FRIEND1", server.state.inputCode)
        // The dialog shown next, under the tag HintCountLimit, carries 1232 as its ACTION_TYPE
        // argument.
        assertEquals(1232, main.dialog("HintCountLimit")!!.requireArguments().getInt("ACTION_TYPE"))
    }

    @Test
    fun aFailedStatusFetchLeavesTheSubmitButtonUsable() {
        loggedIn()
        // The server refuses the status call, so the fetch fails.
        server.state.refusedCalls += "inputCodeStatus"
        val button = openInvite().findViewById<View>(R.id.mActionBtn)
        awaitWithTime { "inputCodeStatus" in server.state.calls && button.visibility == View.VISIBLE }
        // Even after the failed fetch, the button shows and stays enabled.
        assertTrue(button.isEnabled)
    }

    @Test
    fun theInvitePagesShowTheServersTermsCountsAndLink() {
        loggedIn()
        // Three invitees, two true and one false; the friend count below is 3 whatever the flag,
        // and the reward is 3 × INVITE_GOLD.
        server.state.invitees += mapOf("20001" to true, "20002" to false, "20003" to true)
        val activity = openInvite()
        // The terms the main screen loaded, on the input page before the link page was ever open.
        awaitWithTime { activity.findViewById<TextView>(R.id.mInputGold).text.contains("+${GameServerStub.INVITE_GOLD}") }
        assertEquals("3", activity.findViewById<TextView>(R.id.friend_num_tv).text.toString())
        assertEquals("${3 * GameServerStub.INVITE_GOLD}", activity.findViewById<TextView>(R.id.reward_num_tv).text.toString())
        activity.findViewById<View>(R.id.qrImage).performClick() // tabTwo: the link page
        // Opening the link page stores the invite reward from the server, 50.
        awaitWithTime { UserPrefs.getUserInviteReward() == "50" }
        activity.findViewById<View>(R.id.mShareLink).performClick()
        // The share tap starts a chooser, whose EXTRA_INTENT holds the real share intent; that
        // intent's text must end with the server's share link.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(server.state.shareLink!!))
    }

    @Test
    fun theCodePageShowsTheInviteCodeAndATapCopiesIt() {
        loggedIn()
        val activity = openInvite()
        activity.findViewById<View>(R.id.tabOne).performClick() // the code page
        // A local function, since the code page's fragment may not exist yet right after the tab
        // click.
        fun page() = activity.supportFragmentManager.fragments.filterIsInstance<InviteModeCodeFragment>().singleOrNull()
        awaitWithTime { page()?.view != null }
        val page = page()!!
        val code = server.state.ownInviteCode
        assertTrue(page.requireView().findViewById<android.widget.TextView>(R.id.mInviteCode).text.contains(code))
        // A tap on the page's root view copies the code.
        page.requireView().performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // The clipboard's first item holds exactly the code, while the text view above only has to
        // contain it.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
