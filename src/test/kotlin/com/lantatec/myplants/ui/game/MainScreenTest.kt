/*
 * Runs the program's start and main screen against the server the base class provides. It covers
 * consent on the splash screen, the first load and taps that earn money and fill the progress
 * toward a gift. It also covers props, the daily sign, boxes, ads, the buttons that open dialogs
 * and screens, back-to-exit and the failure paths. Each test sets the server's state first,
 * launches MainActivity and waits for loaded(). Asynchronous results are awaited with awaitUntil
 * or awaitWithTime, main-looper work runs through idle calls, and dialogs are found by their
 * fragment tags.
 */
package com.lantatec.myplants.ui.game

import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.server.GameServerStub
import com.lantatec.myplants.ui.dialog.UMPermissionDialog
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.lantatec.myplants.ui.login.activity.LoginActivity
import com.lantatec.myplants.ui.splash.SplashActivity
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import unnamed.GameApiClient
import unnamed.ShareViewModelHolder
import unnamed.UserPrefs
import java.time.Duration

/** The program's start and its main screen, against the game server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : OnMainScreen() {

    @Test
    fun theFirstLaunchAsksConsentAndReachesTheLoadedMainScreen() {
        val splash = launch(SplashActivity::class.java)
        // On a first launch the splash screen adds the consent dialog under this tag; agreeing
        // stores the consent and starts MainActivity.
        val consent = splash.supportFragmentManager.findFragmentByTag("UMPermissionDialog") as UMPermissionDialog
        consent.requireView().findViewById<View>(R.id.mAgreeBtn).performClick()
        assertTrue(UserPrefs.isUmPermission)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = launch(MainActivity::class.java, next)
        main.loaded()
        // The load authorizes the device with the server, which records each call's name.
        assertTrue("authDevice" in server.state.calls)
        // A later launch goes straight on.
        val again = launch(SplashActivity::class.java)
        // Once consent is stored, no consent dialog is added.
        assertEquals(null, again.supportFragmentManager.findFragmentByTag("UMPermissionDialog"))
    }

    @Test
    fun aFreshInstallShowsTheServersStateAndItsTapsEarnAndFillTheProgress() {
        server.state.progressMax = 3
        val main = launchMain().apply { loaded() }
        // The gold and diamond counters may fill in either order, so both trimmed texts are
        // compared as a set.
        awaitUntil {
            listOf(R.id.mGoldNum, R.id.mDiamond).map { main.findViewById<TextView>(it).text.trim() }.toSet() == setOf("1000", "100")
        }
        // Money is read as BigDecimal so that the sum compares exactly with the per-tap earnings.
        val before = UserPrefs.userMoney!!.toBigDecimal()
        main.tap(0)
        // A tap earns the per-tap earnings the prop levels set, and moves the progress on by one.
        assertEquals(before + UserPrefs.speedEarnings.toBigDecimal(), UserPrefs.userMoney!!.toBigDecimal())
        assertEquals("1/3", UserPrefs.progressCurrent + "/" + UserPrefs.progressMax)
        // The tap counter reached its max below 95 %: the hint says the round's taps are done.
        assertEquals(main.getString(R.string.dialog_hint_ufo), main.hintText())
    }

    private fun MainActivity.hintText() =
        dialog("HintCountLimit")!!.requireView().findViewById<TextView>(R.id.hintTextView).text.toString()

    @Test
    fun aPlayerTheServerStopsGetsHint1231() {
        launchMain().apply { loaded() }.tap(0)
        assertEquals("1", UserPrefs.progressCurrent) // a new player goes on
        // On the second launch the server refuses to continue, so the tap adds no progress and the
        // hint shows the invite-update-box text.
        server.state.mayContinue = false
        val main = launchMain().apply { loaded() }
        main.tap(1)
        assertEquals(main.getString(R.string.invite_update_box_hint), main.hintText())
        assertEquals("1", UserPrefs.progressCurrent)
    }

    @Test
    fun usingAPropTakesOneFromTheServer() {
        UserPrefs.prop1Num = 0
        val main = launchMain().apply { loaded() }
        // The prop levels load with the user and with the upgrade tab, and bring the server's counts;
        // the tab is opened and both answers are in before the tap, so neither lands after it.
        main.findViewById<ViewPager2>(R.id.dsl_tabLayout).setCurrentItem(1, false)
        // prop1Num reaches 3 from the server, and two or more prop-upgrade requests mean both
        // loads have answered.
        awaitWithTime { UserPrefs.prop1Num == 3 && server.state.calls.count { it == "requestPropUpgradeInfo" } >= 2 }
        // Twenty short waits let any late answer land before the tap.
        repeat(20) { awaitUntil { true }; Thread.sleep(10) }
        main.findViewById<View>(R.id.right_prop_item).performClick()
        awaitUntil { UserPrefs.prop1Num == 2 }
        // The server's count at prop index 1 drops from 3 to 2 along with the local count.
        assertEquals(2, server.state.propNums[1])
    }

    @Test
    fun aDailySignPaysShowsItsCountdownAndStaysTakenAfterARelaunch() {
        // The sign needs a logged-in player.
        loggedIn()
        val main = launchMain().apply { loaded() }
        val gold = UserPrefs.getUserGold()
        // Open to a tap before the sign, whatever the money progress's state.
        awaitUntil { main.findViewById<View>(R.id.mSignReward).isEnabled }
        main.findViewById<View>(R.id.mSignReward).performClick()
        awaitUntil { main.dialog("ShowReward") != null }
        assertTrue(server.state.signed)
        assertEquals(gold + GameServerStub.SIGN_GOLD, UserPrefs.getUserGold()) // the amount won, once
        // After the sign the guide line shows and the sign button stays off, also on a freshly
        // launched MainActivity.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.guideLine_h).visibility)
        assertFalse(main.findViewById<View>(R.id.mSignReward).isEnabled)
        val again = launchMain().apply { loaded() }
        assertFalse(again.findViewById<View>(R.id.mSignReward).isEnabled)
    }

    @Test
    fun theBoxButtonOpensTheWaitingBoxesAndShowsTheirSummedReward() {
        // Two boxes, B7 and B8, wait on the server; the load stores their ids joined by a comma.
        server.state.boxes["B7"] = 2
        server.state.boxes["B8"] = 1
        val main = launchMain().apply { loaded() }
        awaitUntil { UserPrefs.boxIds == "B7,B8" }
        main.findViewById<View>(R.id.img_chest).performClick()
        val dialog = main.dialog("AcquireGift")!!.requireView()
        // A phone shows the dialog's window (the host leaves it hidden, and a hidden Lottie doesn't play).
        main.dialog("AcquireGift")!!.dialog!!.window!!.decorView.viewRootImpl.dispatchAppVisibility(true)
        dialog.findViewById<View>(R.id.layout).performClick()
        // Opening sends every waiting box: the server counts two opened, and the local id list
        // empties.
        awaitUntil { server.state.boxesOpened == 2 }
        awaitUntil { UserPrefs.boxIds.isEmpty() }
        // The open animation plays to its end and loops on.
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        // The dialog shows the rewards of the waiting boxes added together.
        assertEquals("+15", dialog.findViewById<TextView>(R.id.scrollingNumOne).text.trim()) // diamonds
        assertEquals("+3", dialog.findViewById<TextView>(R.id.scrollingNumThree).text.trim()) // props
    }

    @Test
    fun anEmulatorGetsTheVirtualErrorDialogAndNoGame() {
        // This hardware name marks the device as an emulator: VirtualDialog shows and no device
        // authorization is sent.
        ShadowBuild.setHardware("ranchu")
        val main = launchMain()
        assertTrue(main.dialog("VirtualDialog")!!.isAdded)
        assertFalse("authDevice" in server.state.calls)
    }

    @Test
    fun aServerFailureShowsTheRetryDialogAndRetryLoadsTheGame() {
        // A server started and stopped at once gives an address that refuses connections, so the
        // first load fails and the retry dialog shows.
        val down = com.lantatec.myplants.server.GameServerStub().start().apply { stop() }
        System.setProperty(GameApiClient.BASE_URL_PROPERTY, down.baseUrl)
        val main = launchMain()
        awaitUntil { main.dialog("NetworkInfoDialog") != null }
        // The working server's address is set back before the retry tap, so the left button's
        // retry loads the game.
        System.setProperty(GameApiClient.BASE_URL_PROPERTY, server.baseUrl)
        main.dialog("NetworkInfoDialog")!!.requireView().findViewById<View>(R.id.mLeftActionBtn).performClick()
        main.loaded()
        assertTrue("authDevice" in server.state.calls)
    }

    @Test
    fun theGiftLuckyDrawUpgradeAndLoginButtonsOpenTheirScreens() {
        val main = launchMain().apply { loaded() }
        main.findViewById<View>(R.id.layout_sun_top).performClick()
        assertTrue(main.dialog("GameGift")!!.isAdded)
        main.findViewById<View>(R.id.img_shop).performClick()
        awaitUntil { main.supportFragmentManager.findFragmentByTag("LuckyDraw") != null }
        // The upgrade gift also shows once after the load; the button shows it again.
        awaitUntil { main.dialog("UpgradeGift") != null }
        // The dialog is dismissed first, so the later wait proves that the button showed it again.
        main.dialog("UpgradeGift")!!.dismiss()
        assertEquals(null, main.dialog("UpgradeGift"))
        main.findViewById<View>(R.id.img_playground).performClick()
        awaitUntil { main.dialog("UpgradeGift") != null }
        // The view_box button starts LoginActivity.
        main.findViewById<View>(R.id.view_box).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun backOnceWarnsAndASecondBackSoonAfterLeaves() {
        val main = launchMain().apply { loaded() }
        // The first back press only shows the press-again toast; a second press soon after
        // finishes the activity.
        main.onBackPressed()
        assertEquals(main.getString(R.string.common_app_click_again_to_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun aMainScreenOpenedAgainAfterLeavingCountsTheAutoRunDownAndShowsTheIdleTip() {
        launchMain().apply { loaded(); onBackPressed(); onBackPressed() } // Back twice: the game leaves
        // The first screen is destroyed while the test process and its singletons stay, as after
        // the player leaves.
        screens.removeAt(0).pause().stop().destroy() // the screen goes; the process stays
        val main = launchMain().apply { loaded() }
        val seconds = main.findViewById<TextView>(R.id.energy_title).text.toString()
        // Moving the last activity time back by 31 s makes the auto countdown run, so three idle
        // seconds change its text and show the idle tip.
        CountdownManager.get().lastActivityTime -= 31_000 // no tap for 31 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNotEquals(seconds, main.findViewById<TextView>(R.id.energy_title).text.toString())
        assertTrue(MainActivity.getBindingOf(main).mTipsLottie.isShown)
    }

    @Test
    fun theGlAdOfTheLoadPlaysARewardAdWhenTappedAndReportsIt() {
        val main = launchMain().apply { loaded() }
        awaitUntil { main.dialog("GlAdDialog") != null }
        // The reward ad loads once the ad SDK has started (its first try waits 10 s for that).
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11))
        main.dialog("GlAdDialog")!!.requireView().findViewById<View>(R.id.adLayout).performClick()
        // The tap plays a reward ad and reports one ad event to the server.
        awaitUntil { server.state.adsEvents == 1 }
    }

    @Test
    fun aBannerAdFillsTheFooter() {
        val main = launchMain().apply { loaded() }
        val footer = main.findViewById<android.view.ViewGroup>(R.id.level_num_view)
        // The banner has loaded once the footer's only child is something other than img_toolbar.
        awaitUntil { footer.childCount == 1 && footer.getChildAt(0).id != R.id.img_toolbar }
        assertTrue(footer.isShown)
    }

    @Test
    fun theMoneyButtonReportsAProgressTheTapsFilledAndTheGiftItEarnsShows() {
        // A max of 1 makes one tap fill the progress.
        server.state.progressMax = 1
        val main = launchMain().apply { loaded() } // no box yet
        main.tap(0) // full
        assertEquals(null, main.dialog("HintCountLimit")) // above 95 %, the taps go on
        main.findViewById<View>(R.id.mRewardImage).performClick()
        awaitUntil { main.dialog("AcquireGift") != null }
        // Tapping the money button at full progress makes the server add one box and sets the
        // progress back to 0.
        assertEquals(1, server.state.boxes.size)
        assertEquals("0", UserPrefs.progressCurrent)
    }

    @Test
    fun anAutomaticGiftClearPausesTheCountdownTillTheGiftIsTaken() {
        server.state.progressMax = 1
        val main = launchMain().apply { loaded() }
        main.tap(0) // full
        // Posting clearGiftEvent starts the gift clear without a tap; once the gift dialog shows,
        // the countdown is no longer paused.
        ShareViewModelHolder.get().clearGiftEvent.postValue(true)
        awaitUntil { main.dialog("AcquireGift") != null }
        assertFalse(CountdownManager.get().paused)
    }

    @Test
    fun theMoneyBarFillsWithTheTapsToTheServersMaxAndEmptiesWhenTheGiftIsTaken() {
        server.state.progressMax = 1
        val main = launchMain().apply { loaded() }
        val bar = main.findViewById<ProgressBar>(R.id.game_progress_bar)
        main.tap(0) // full: the text says 1/1
        // The bar's max follows the server's max of 1, and its progress returns to 0 after the
        // gift is taken.
        awaitUntil { bar.progress == 1 }
        assertEquals(1, bar.max)
        main.findViewById<View>(R.id.mRewardImage).performClick()
        awaitUntil { main.dialog("AcquireGift") != null }
        awaitUntil { bar.progress == 0 }
    }

    @Test
    fun theAutoButtonBuysAnAutoRun() {
        val main = launchMain().apply { loaded() }
        // left_element is the auto button; the purchase is confirmed by the server's count.
        main.findViewById<View>(R.id.left_element).performClick()
        awaitUntil { server.state.autoNum == 1 }
    }

    @Test
    fun decliningConsentReportsTheRefusalAndStartsOverWithoutTheGame() {
        val splash = launch(SplashActivity::class.java)
        val consent = splash.supportFragmentManager.findFragmentByTag("UMPermissionDialog") as UMPermissionDialog
        // Declining reports the refusal to UMConfigure and starts SplashActivity again from the
        // application, so the intent is read from the application's shadow.
        consent.requireView().findViewById<View>(R.id.mDisAgreeBtn).performClick()
        assertEquals(false, UMConfigure.policyGranted)
        assertFalse(UserPrefs.isUmPermission)
        val next = shadowOf(splash.application).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
    }
}
