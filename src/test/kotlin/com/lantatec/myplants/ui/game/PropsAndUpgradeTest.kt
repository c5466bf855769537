package com.lantatec.myplants.ui.game

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.server.GameServerStub
import com.lantatec.myplants.ui.booster.fragment.BoosterFragment
import com.lantatec.myplants.ui.game.activity.MainActivity
import com.lantatec.myplants.ui.store.fragment.StoreFragment
import com.lantatec.myplants.utils.countdown.CountdownManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserPrefs
import java.time.Duration

/** The props, the booster purchase and airdrop, the store rows, the upgrade gift and the app update, from the loaded main screen. */
@RunWith(RobolectricTestRunner::class)
class PropsAndUpgradeTest : OnMainScreen() {

    @Test
    fun propTwoGetsItsCountAndATapUsesIt() {
        // loaded() blocks until the view_pager cover is GONE, so the badge below is read only once
        // the user has loaded.
        val main = launchMain().apply { loaded() }
        val badge = main.findViewById<TextView>(R.id.right_value)
        awaitUntil { badge.text.toString() == "3" }
        // Both checks matter: the badge alone could drop without the request reaching the server,
        // and the propNums check catches that.
        main.findViewById<View>(R.id.value_item_three).performClick()
        awaitUntil { badge.text.toString() == "2" }
        assertEquals(2, server.state.propNums[2])
    }

    @Test
    fun aBoughtPropRaisesTheMainScreensCount() {
        // The badge here is right_label, not the right_value used in the previous test.
        val main = launchMain().apply { loaded() }
        val badge = main.findViewById<TextView>(R.id.right_label)
        awaitUntil { badge.text.toString() == "3" }
        main.findViewById<ViewPager2>(R.id.dsl_tabLayout).setCurrentItem(2, false)
        lateinit var list: RecyclerView
        // The booster fragment can exist before its view does, and its list fills later. Each pass
        // keeps the latest RecyclerView found in list and stops once the adapter has 4 rows.
        awaitWithTime {
            val booster = main.supportFragmentManager.fragments.firstOrNull { it is BoosterFragment && it.view != null }
            booster?.requireView()?.findViewById<RecyclerView>(R.id.rv_booster)?.also { list = it }
                ?.adapter?.itemCount == 4
        }
        list.scrollToPosition(1) // prop 1's row
        // scrollToPosition only schedules a layout, so the holder for row 1 exists only after the
        // looper has run.
        awaitWithTime { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.containerBuyLevelProp).performClick()
        // The server's count is checked first; the badge check then waits with the clock moving,
        // so that delayed posts can update it.
        awaitUntil { server.state.propNums[1] == 4 }
        awaitWithTime { badge.text.toString() == "4" }
    }

    /** The list [listId] of the game tab on [page], loaded with [rows] rows. */
    private inline fun <reified F : Fragment> MainActivity.tabList(page: Int, listId: Int, rows: Int): RecyclerView {
        // Passing false switches the page without a scroll animation the looper would have to play
        // out.
        findViewById<ViewPager2>(R.id.dsl_tabLayout).setCurrentItem(page, false)
        lateinit var list: RecyclerView
        awaitWithTime {
            val tab = supportFragmentManager.fragments.firstOrNull { it is F && it.view != null }
            // This also waits for row 0's holder, so callers can tap row 0 as soon as the list is
            // returned.
            tab?.requireView()?.findViewById<RecyclerView>(listId)?.also { list = it }?.adapter?.itemCount == rows &&
                list.findViewHolderForAdapterPosition(0) != null
        }
        return list
    }

    /** A player's tap on [id] of row 0 (a disabled view takes none), and a moment for what it sends. */
    private fun RecyclerView.tapRowZero(id: Int) {
        // touch() dispatches real down and up events, which a disabled view ignores. performClick
        // would call the listener whatever the enabled state is.
        findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id).touch()
        // Ten steps, each 100 ms of looper time plus a 20 ms sleep, give any request the tap
        // started time to go out and return before the caller counts server calls.
        repeat(10) { awaitWithTime { true } }
    }

    @Test
    fun theAirdropCardTakesAClaimAfterItsCountdownAndNoneWhileItIsOnItsWayOrTheNextCountsDown() {
        val main = launchMain().apply { loaded() }
        // The test waits for the load to set UserPrefs.autoMaxNum to 3 before the booster tab
        // binds row 0.
        awaitWithTime { UserPrefs.autoMaxNum == 3 }
        val list = main.tabList<BoosterFragment>(2, R.id.rv_booster, rows = 4)
        // The load starts the airdrop's countdown (300 s); at its end the card shows its Ad again.
        repeat(330) {
            // Each pass moves the clock one second only while the buy button is hidden; after it
            // shows, the remaining passes do nothing. 330 passes therefore cover the 300 s
            // countdown with room to spare.
            if (!list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnBuyLevelProp).isShown)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        // The second tap comes 1.2 s after the first, while the first claim is still unanswered.
        // The count check below expects that claim to be the only requestAddAutoSlide.
        synchronized(server.state) { // the server holds its answer to the claim 1.2 s
            list.tapRowZero(R.id.containerBuyLevelProp)
            Thread.sleep(1200) // past the repeat-tap guard
            list.tapRowZero(R.id.containerBuyLevelProp)
        }
        // autoNum rises only after the block ends and the first claim's answer comes through.
        awaitUntil { server.state.autoNum >= 1 }
        repeat(10) { awaitWithTime { true } }
        assertEquals(1, server.state.calls.count { it == "requestAddAutoSlide" })
        // Three seconds on, the next countdown is running, so a tap during it must leave the call
        // count at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) // the next countdown runs
        list.tapRowZero(R.id.containerBuyLevelProp)
        assertEquals(1, server.state.calls.count { it == "requestAddAutoSlide" })
    }

    @Test
    fun aStoreRowTakesNoClaimWhileItCountsDownAndShowsItsAdButtonAgainWhenItEnds() {
        val main = launchMain().apply { loaded() }
        val list = main.tabList<StoreFragment>(3, R.id.mStoreRv, rows = 3)
        // The first claim uses performClick rather than a touch, because the row is known to be
        // enabled here.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mStoreBtn).performClick() // the random prop
        // The server grants it and answers the row's refresh a second on: the countdown's first
        // ticks grey the row's views before the refresh binds the row to others.
        repeat(2000) { if (synchronized(server.state) { server.state.welfareDone[14] } == 0) Thread.sleep(5) }
        // Moving the clock one second while holding the lock lets the countdown tick before the
        // row's refresh answer can arrive.
        synchronized(server.state) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the repeat-tap guard
        list.tapRowZero(R.id.mStoreBtn) // while it counts down the row takes no claim
        assertEquals(1, server.state.calls.count { it == "fetchStoreReward" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        // After 30 s of looper time, the test waits for CountdownManager to report no countdown
        // for 0.
        awaitWithTime { !CountdownManager.get().isCounting(0) }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The label going back to common_ad and mAdview showing again prove the row rebound to its
        // Ad state, not only that the countdown stopped.
        assertEquals(main.getString(R.string.common_ad), row.findViewById<TextView>(R.id.mAdcount).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.mAdview).visibility)
    }

    @Test
    fun aUsedUpStoreRowShowsItsAdButtonDisabledAndSendsNothing() {
        // welfareDone[14] is set to welfareTotal before launch, so row 0 loads as used up.
        server.state.welfareDone[14] = server.state.welfareTotal
        val list = launchMain().apply { loaded() }.tabList<StoreFragment>(3, R.id.mStoreRv, rows = 3)
        assertFalse(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.mStoreBtn).isEnabled)
        // The disabled state alone would not prove that nothing is sent; a real touch followed by
        // a zero call count does.
        list.tapRowZero(R.id.mStoreBtn)
        assertEquals(0, server.state.calls.count { it == "fetchStoreReward" })
    }

    @Test
    fun aClaimedUpgradeRaisesTheLevelAndIsNotOfferedAgain() {
        loggedIn()
        // A signed-in player with UPGRADE_BOXES opened and all draws used; the test expects the
        // UpgradeGift dialog to appear once loading ends.
        server.state.boxesOpened = GameServerStub.UPGRADE_BOXES
        server.state.drawsUsed = server.state.drawCount
        val main = launchMain().apply { loaded() }
        awaitUntil { main.dialog("UpgradeGift") != null }
        val offered = main.dialog("UpgradeGift")!!
        val claim = offered.requireView().findViewById<View>(R.id.btn_next_time)
        assertTrue(claim.isEnabled)
        claim.performClick()
        // The claim replaces the offered dialog with a new instance. Comparing by identity (!==)
        // waits for that replacement instead of finding the old dialog.
        awaitUntil { main.dialog("UpgradeGift").let { it != null && it !== offered } }
        assertEquals(2, server.state.treasureLevel)
        assertEquals(2, UserPrefs.treasureLevel)
        // The expected gold is 1000 plus twice UPGRADE_GOLD.
        assertEquals(1000 + GameServerStub.UPGRADE_GOLD * 2, server.state.gold)
        // The new dialog's claim button is disabled, so the upgrade cannot be claimed a second
        // time.
        assertFalse(main.dialog("UpgradeGift")!!.requireView().findViewById<View>(R.id.btn_next_time).isEnabled)
    }

    @Test
    fun aForcedUpdateShowsNoLaterAndLoadsNothingMore() {
        server.state.latestVersion = "99.0"
        server.state.forceUpdate = true
        val main = launchMain()
        awaitUntil { main.dialog("UpgradeApp") != null }
        assertEquals(View.GONE, main.dialog("UpgradeApp")!!.requireView().findViewById<View>(R.id.mLaterUpgradeBtn).visibility)
        // Twenty rounds of idling with 10 ms sleeps give any further request time to be made
        // before the call list is checked.
        repeat(20) { awaitUntil { true }; Thread.sleep(10) }
        // List minus an element removes only its first occurrence, so a second plantList call
        // would still fail this check.
        assertEquals(listOf("authDevice"), server.state.calls - "plantList") // the plant tab loads its own list
    }
}
