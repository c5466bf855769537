/*
 * Exercises each game tab (plant, upgrade, booster, store) without MainActivity: a bare
 * FragmentActivity hosts a ViewPager2 that uses GameVpAdapter. open first signs the user in
 * through GameRepository.authDevice and stores the result with UserManager. It then builds the
 * pager, switches to the page and waits until the tab's list has its rows and the refresh layout
 * has settled. ui drives the main looper's clock in 50 ms steps, within a 10 s wall-clock limit,
 * and row and tap scroll a row into sight before using it. Tests compare toasts, UserPrefs values
 * and the calls recorded in server.state.
 */
package com.lantatec.myplants.ui.game.adapter

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lantatec.myplants.R
import com.lantatec.myplants.ui.booster.fragment.BoosterFragment
import com.lantatec.myplants.ui.dialog.NetworkInfoDialog
import com.lantatec.myplants.ui.plant.fragment.PlantFragment
import com.lantatec.myplants.ui.store.adapter.StoreAdapter
import com.lantatec.myplants.ui.store.fragment.StoreFragment
import com.lantatec.myplants.ui.upgrade.adapter.UpgradeAdapter
import com.lantatec.myplants.ui.upgrade.fragment.UpgradeFragment
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.user.UserBean
import unnamed.GameRepository
import unnamed.ServerTest
import unnamed.UserManager
import unnamed.ShareViewModelHolder
import unnamed.UserPrefs
import java.math.BigDecimal
import java.time.Duration

/** The four game tabs as the pager (GameVpAdapter) shows them, against the game server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GameTabsTest : ServerTest() {
    /**
     * Set by open; the string and dialog lookups in the tests read it, so every test calls open
     * first.
     */
    private lateinit var activity: FragmentActivity

    /** The tab on [page] of the game pager, with its first rows loaded from the server. */
    private inline fun <reified F : Fragment> open(page: Int, rows: Int): RecyclerView {
        // The user loads as the main screen loads it, and the server's wallet reaches the phone.
        val user = MutableLiveData<UserBean>()
        // authDevice fills user; await blocks until it has a value, so saveUser stores the
        // server's wallet before any tab loads.
        GameRepository(scope).authDevice(user, MutableLiveData())
        UserManager.saveUser(user.await().user)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager2(activity).apply { adapter = GameVpAdapter(activity) }
        activity.setContentView(pager)
        pager.setCurrentItem(page, false)
        ui { activity.supportFragmentManager.fragments.any { it is F && it.view != null } }
        // The fragment's root must be a SmartRefreshLayout, and the list is its first RecyclerView
        // child.
        val root = activity.supportFragmentManager.fragments.first { it is F }.requireView() as SmartRefreshLayout
        val list = root.children.filterIsInstance<RecyclerView>().first()
        // Waiting for RefreshState.None means taps come only after the pull-refresh has settled.
        ui { list.adapter!!.itemCount == rows && list.findViewHolderForAdapterPosition(0) != null && root.state == RefreshState.None }
        return list
    }

    /** Runs the main looper and its clock (refresh animations, server answers) until [done]. */
    private fun ui(done: () -> Boolean) {
        // The limit is wall-clock time, while each pass moves the looper's clock 50 ms, so slow
        // server answers and long animations both get to finish.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "not done in time" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** The view [id] of row [position], scrolled into sight. */
    private fun RecyclerView.row(position: Int, id: Int): View {
        // The holder exists only after the scroll's layout runs on the looper, hence the wait
        // below.
        scrollToPosition(position)
        ui { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    /**
     * performClick runs the click listener even on a disabled view. A call count taken after
     * tapping a disabled row therefore tests the code behind the listener, not the enabled state.
     */
    private fun RecyclerView.tap(position: Int, id: Int) = row(position, id).performClick()

    /**
     * Reads the custom toast view's mSnackTv first and falls back to a plain text toast.
     */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.mSnackTv)?.text?.toString()
        ?: ShadowToast.getTextOfLatestToast()

    @Test
    fun plantTabRefusesTooFewDiamondsThenUnlocksAndSelects() {
        var changed = 0
        // changed holds the last value plantChanged emitted.
        ShareViewModelHolder.get().plantChanged.observeForever { changed = it }
        val list = open<PlantFragment>(0, rows = 3)

        list.tap(2, R.id.plant_select_layout) // plant 3 costs 200
        assertEquals(activity.getString(R.string.booster_diamond_insufficient), toast())

        list.tap(1, R.id.plant_select_layout) // plant 2 costs 50
        // plantList is counted twice, once for the first load and once after the unlock.
        ui { UserPrefs.plantStyle == 2 && changed == 2 && server.state.calls.count { it == "plantList" } == 2 }
        assertEquals(setOf(1, 2), server.state.unlockedPlants)
        // 50 diamonds are left after a cost of 50, so the wallet started at 100. That is also why
        // plant 3, at 200, was refused.
        assertEquals(50, UserPrefs.getUserDiamond())

        list.tap(0, R.id.plant_select_layout) // plant 1 is unlocked: selected here
        // This is read straight after the tap, with no wait, so an unlocked plant is selected on
        // the spot, and the lockPlant count below stays at 1.
        assertEquals(1, UserPrefs.plantStyle)
        ui { changed == 1 }
        assertEquals(1, server.state.calls.count { it == "lockPlant" })
    }

    @Test
    fun upgradeTabUpgradesWhileTheMoneyCoversTheCost() {
        server.state.money = BigDecimal(150)
        val list = open<UpgradeFragment>(1, rows = 5)
        val adapter = list.adapter as UpgradeAdapter
        // The phone still holds the 150 it loaded. Paying 100 leaves "50" locally, while the
        // server has only 20.
        server.state.money = BigDecimal(20) // what the phone earned since has not reached the server

        list.tap(0, R.id.btnUpgrade) // level 1 costs 100
        ui { adapter.data[0].level == 2 }
        assertEquals(2, server.state.propLevels[1])
        assertEquals("50", UserPrefs.userMoney)

        // With 50 left and a cost of 100, row 1's button must become disabled.
        ui { !list.row(1, R.id.btnUpgrade).isEnabled }
        list.tap(1, R.id.btnUpgrade) // 100 again, with 50 left: no request
        ui { true }
        assertEquals(1, server.state.calls.count { it == "updatePropLevel" })
    }

    @Test
    fun boosterTabBuysWithDiamondsAndRowZeroAsksForTheAirdrop() {
        // Set before the tab loads so that row 0 binds with an airdrop limit of 3.
        UserPrefs.autoMaxNum = 3
        var airdrops = 0
        ShareViewModelHolder.get().autoPropEvent.observeForever { airdrops++ }
        val list = open<BoosterFragment>(2, rows = 4)

        list.tap(1, R.id.containerBuyLevelProp) // prop 1 costs 20
        // 100 diamonds less 20 leaves 80; a second fetchStore call shows the list was reloaded
        // after the purchase.
        ui { UserPrefs.getUserDiamond() == 80 && server.state.calls.count { it == "fetchStore" } == 2 }
        assertEquals(4, server.state.propNums[1])

        list.tap(3, R.id.containerBuyLevelProp) // prop 3 costs 100
        // 80 is below the cost of 100, so the refusal toast shows and buyBooster stays at one
        // call.
        assertEquals(activity.getString(R.string.booster_diamond_insufficient), toast())
        assertEquals(1, server.state.calls.count { it == "buyBooster" })

        assertTrue(list.row(0, R.id.containerBuyLevelProp).isEnabled)
        list.tap(0, R.id.containerBuyLevelProp)
        // A tap on the enabled row 0 should emit exactly one autoPropEvent.
        ui { airdrops == 1 }
    }

    @Test
    fun storeTabClaimsARewardAndCountsThatRowDown() {
        val list = open<StoreFragment>(3, rows = 3)
        val gold = UserPrefs.getUserGold()

        assertEquals(activity.getString(R.string.store_get_ad_desc_gold), (list.row(1, R.id.ad_desc_text) as TextView).text.toString())
        list.tap(1, R.id.mStoreBtn) // the gold row
        // The reward is 200 gold, and the toast below is formatted with the same 200.
        ui { UserPrefs.getUserGold() == gold + 200 }
        assertEquals(activity.getString(R.string.store_welfare_toast_golds).format(200), toast())
        // The countdown starts for 1, the index of the tapped row, and the row's currentNum then
        // moves to 1.
        assertTrue(CountdownManager.get().isCounting(1))
        ui { (list.adapter as StoreAdapter).data[1].currentNum == 1 }
    }

    @Test
    fun storeClaimTheServerRefusesShowsTheErrorAndRetries() {
        val list = open<StoreFragment>(3, rows = 3)
        val diamonds = UserPrefs.getUserDiamond()
        // The count for this row is set to welfareTotal after the tab loads, so the row looks open
        // but the server refuses the claim.
        server.state.welfareDone[13] = server.state.welfareTotal

        list.tap(2, R.id.mStoreBtn) // the diamond row
        ui { activity.supportFragmentManager.findFragmentByTag("NetworkInfoDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("NetworkInfoDialog") as NetworkInfoDialog
        ui { dialog.view != null }
        // The dialog shows the server's own refusal text.
        assertEquals("No more rewards today", dialog.requireView().findViewById<TextView>(R.id.mNetworkInfo).text)
        assertFalse(UserPrefs.getUserDiamond() > diamonds)

        server.state.welfareDone[13] = 0
        // The server count is reset first, so the retry from the left action button succeeds and
        // adds 10 diamonds.
        dialog.requireView().findViewById<View>(R.id.mLeftActionBtn).performClick()
        ui { UserPrefs.getUserDiamond() == diamonds + 10 }
    }
}
