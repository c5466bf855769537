/*
 * Drives the gold shop from the main screen: the shop list, a single offer and the exchange
 * records. Each test logs in and installs a referrer naming an invite first. openShop waits for
 * the shop button to show before opening it. row lays the RecyclerView out by hand so that a
 * holder exists at the requested position. An offer's exchange button turns on only after an
 * account is bound through TapxAuthorizeIntent, and it stays off when gold is short.
 */
package com.lantatec.myplants.ui.exchange

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogInfo
import com.lantatec.myplants.server.GameServerStub
import com.lantatec.myplants.server.InstallReferrerServiceStub
import com.lantatec.myplants.ui.exchange.activity.ExchangeActivity
import com.lantatec.myplants.ui.exchange.activity.ExchangeListActivity
import com.lantatec.myplants.ui.exchange.activity.ExchangeRecordActivity
import com.lantatec.myplants.ui.game.OnMainScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TapxAuthorizeIntent
import unnamed.UserPrefs

/** The gold shop, its offers and the exchange records, from the main screen's gold-shop button. */
@RunWith(RobolectricTestRunner::class)
class ExchangeTest : OnMainScreen() {

    @Before
    fun theShopIsOpen() {
        loggedIn()
        // A friend's invite link installed the game: the server opens the shop to it.
        InstallReferrerServiceStub(InstallReferrerServiceStub.invitedBy("FRIEND1")).install(RuntimeEnvironment.getApplication())
    }

    private fun openShop(): ExchangeListActivity = launchMain().apply {
        loaded()
        // The button is awaited because it turns visible only some time after the load.
        awaitUntil { findViewById<View>(R.id.layout_offset).isShown }
    }.open(R.id.layout_offset, ExchangeListActivity::class.java)

    /** The row at [position] of [rows] once [count] rows are in, laid out. */
    private fun row(rows: RecyclerView, count: Int, position: Int = 0): View {
        awaitWithTime { rows.adapter!!.itemCount == count }
        // The list is measured and laid out by hand; without this,
        // findViewHolderForAdapterPosition finds no holder.
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openFirstOffer(): ExchangeActivity {
        val list = openShop()
        // The shop lists two offers; tapping the first records an ExchangeActivity intent, which
        // is then launched here.
        row(list.findViewById(R.id.mExRecyclerView), 2).performClick()
        return launch(ExchangeActivity::class.java, shadowOf(list).nextStartedActivity)
    }

    @Test
    fun anOfferFromTheShopExchangesGoldOnceATapxAccountIsBound() {
        val offer = openFirstOffer()
        val exchange = offer.findViewById<View>(R.id.mExchangeButton)
        // With no account bound, the exchange button starts off.
        assertFalse(exchange.isEnabled)
        offer.findViewById<View>(R.id.mStep2Button).performClick()
        val asked = shadowOf(offer).nextStartedActivityForResult.intent
        // The authorization screen is answered with token abc; the offer stores tapx_abc as the
        // bound name and then enables the exchange.
        shadowOf(offer).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(TapxAuthorizeIntent.EXTRA_TOKEN, "abc"))
        awaitUntil { exchange.isEnabled }
        assertEquals("tapx_abc", UserPrefs.bindTapxName)

        exchange.performClick()
        awaitUntil { offer.isFinishing }
        // After the exchange, the server's gold and the local copy both read 500.
        assertEquals(500, server.state.gold)
        assertEquals(500, UserPrefs.getUserGold())
    }

    @Test
    fun theExchangeButtonIsOffWhenGoldIsShort() {
        // 100 gold is too little for the first offer, even with an account bound.
        server.state.gold = 100
        UserPrefs.isBindTapx = true
        assertFalse(openFirstOffer().findViewById<View>(R.id.mExchangeButton).isEnabled)
    }

    @Test
    fun theExchangeRecordsShowTheUsersExchanges() {
        // One log entry of 5 in the done state becomes a single row showing that amount, its time
        // and the success text.
        server.state.goldStoreLog += GoldStoreLogInfo(5, "2026-01-02 03:04:05", GameServerStub.EXCHANGE_DONE)
        val records = openShop().open(R.id.mExchangeRecord, ExchangeRecordActivity::class.java)
        val row = row(records.findViewById(R.id.record_list), 1)
        assertEquals("5", row.findViewById<TextView>(R.id.mNumTv).text.toString())
        assertEquals("2026-01-02 03:04:05", row.findViewById<TextView>(R.id.mExchangeTime).text.toString())
        assertEquals(records.getString(R.string.exchange_state_success), row.findViewById<TextView>(R.id.mExchangeState).text.toString())
    }
}
