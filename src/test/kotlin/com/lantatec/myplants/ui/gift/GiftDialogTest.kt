/*
 * Drives the gift dialog in a bare Robolectric activity against the test server. The first test
 * feeds the open page's list through the shared view model and checks that a row tap reaches
 * showAcquireGift. The second fills the server's gift log and pages through the records list, then
 * refreshes it empty. Dialog display, LiveData posts and the refresh layout's animations all wait
 * on the main looper, so each test idles or advances it by hand.
 */
package com.lantatec.myplants.ui.gift

import android.os.Looper
import android.view.View
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.gift.GiftRecordInfo
import com.lantatec.myplants.ui.gift.adapter.GiftRecordAdapter
import com.lantatec.myplants.ui.gift.dialog.GiftDialog
import com.lantatec.myplants.base.bean.gift.UserGiftInfo
import com.lantatec.myplants.ui.gift.fragment.GiftOpenFragment
import com.lantatec.myplants.ui.gift.fragment.GiftRecordFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ShareViewModelHolder
import unnamed.ServerTest

@RunWith(RobolectricTestRunner::class)
class GiftDialogTest : ServerTest() {

    /**
     * Builds a plain AppCompatActivity through its full setup so the dialog has a fragment manager
     * to attach to. The idle after show runs the pending fragment transaction, so the dialog's
     * view and child pages exist when this returns.
     */
    private fun showGiftDialog(): GiftDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = GiftDialog.newInstance()
        dialog.show(activity.supportFragmentManager, "GiftDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    /** Lets the refresh layout's delays and animations run. */
    private fun advance() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun openPageListsTheBoxesAndARowTapAsksToOpenOne() {
        val dialog = showGiftDialog()
        var asked = false
        // The dialog is the observer's owner, so the flag can only flip while the dialog is
        // started; any emitted value counts.
        ShareViewModelHolder.get().showAcquireGift.observe(dialog) { asked = true }
        // The main screen's part: the loaded boxes go to the shared gift list.
        ShareViewModelHolder.get().giftListState.postValue(mutableListOf(UserGiftInfo(1, true), UserGiftInfo(2, false)))
        // single() fails the test if the open page is missing or was added twice.
        val page = dialog.childFragmentManager.fragments.filterIsInstance<GiftOpenFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_gift)
        // Each poll first advances the clock 100 ms; two children means both posted boxes were
        // bound and laid out.
        awaitUntil { advance(); list.childCount == 2 }
        // Taps the second row, the box posted with false; the assertion checks only that some
        // value reached showAcquireGift.
        list.getChildAt(1).findViewById<View>(R.id.gift_get_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(asked)
    }

    @Test
    fun recordsPageLoadsASecondPage() {
        // Fifteen log rows named #0 to #14; with a first page of ten, as the wait below expects, a
        // second page of five remains.
        repeat(15) { server.state.giftLogs.add(GiftRecordInfo(1, 1, 100, 5, 1, "#$it")) }
        val dialog = showGiftDialog()
        // radioButtonTwo switches the dialog to its records page.
        dialog.requireView().findViewById<View>(R.id.radioButtonTwo).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val page = dialog.childFragmentManager.fragments.filterIsInstance<GiftRecordFragment>().single()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_gift_record)
        // The records page's root view is itself the refresh layout.
        val refresh = page.requireView() as SmartRefreshLayout
        // The state must be back at RefreshState.None too, because the first refresh has to finish
        // before autoLoadMore will start.
        awaitUntil { advance(); list.adapter?.itemCount == 10 && refresh.state == RefreshState.None }
        refresh.autoLoadMore()
        // 10 + 5 = 15 rows shows the second page was appended to the first, not swapped in for it.
        awaitUntil { advance(); list.adapter?.itemCount == 15 }
        // A refresh that finds no records shows the empty page, not the old rows.
        server.state.giftLogs.clear()
        // The load-more above must settle before autoRefresh will start.
        awaitUntil { advance(); refresh.state == RefreshState.None }
        refresh.autoRefresh()
        // Reads the adapter's data directly, so the check is that all 15 old rows were dropped.
        awaitUntil { advance(); (list.adapter as GiftRecordAdapter).data.isEmpty() }
    }
}
