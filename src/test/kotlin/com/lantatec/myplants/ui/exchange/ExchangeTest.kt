package com.lantatec.myplants.ui.exchange

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.exchange.ExchangeInfo
import com.lantatec.myplants.ui.exchange.activity.ExchangeActivity
import com.lantatec.myplants.ui.exchange.activity.ExchangeListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.DownloadIntents
import unnamed.ServerTest
import unnamed.UserPrefs

@RunWith(RobolectricTestRunner::class)
class ExchangeTest : ServerTest() {

    @Test
    fun anOfferFromTheListExchangesGoldOnceATapxAccountIsBound() {
        UserPrefs.setUserGold(1000)
        UserPrefs.isBindTapx = false
        val list = Robolectric.buildActivity(ExchangeListActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.mExRecyclerView)
        awaitUntil { rows.adapter!!.itemCount == 2 }
        rows.measure(0, 0)
        rows.layout(0, 0, 1000, 2000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val offer = Robolectric.buildActivity(ExchangeActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val exchange = offer.findViewById<View>(R.id.mExchangeButton)
        assertFalse(exchange.isEnabled)
        offer.findViewById<View>(R.id.mStep2Button).performClick()
        val asked = shadowOf(offer).nextStartedActivityForResult.intent
        shadowOf(offer).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(DownloadIntents.EXTRA_TOKEN, "abc"))
        awaitUntil { exchange.isEnabled }
        assertEquals("tapx_abc", UserPrefs.bindTapxName)

        exchange.performClick()
        awaitUntil { offer.isFinishing }
        assertEquals(500, server.state.gold)
        assertEquals(500, UserPrefs.getUserGold())
    }

    @Test
    fun theExchangeButtonIsOffWhenGoldIsShort() {
        UserPrefs.setUserGold(100)
        UserPrefs.isBindTapx = true
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), ExchangeActivity::class.java)
            .putExtra("PARAM_INFO", ExchangeInfo(1, 500, 5, 1))
        val offer = Robolectric.buildActivity(ExchangeActivity::class.java, intent).setup().get()
        assertFalse(offer.findViewById<View>(R.id.mExchangeButton).isEnabled)
        UserPrefs.setUserGold(500)
        val enough = Robolectric.buildActivity(ExchangeActivity::class.java, intent).setup().get()
        assertTrue(enough.findViewById<View>(R.id.mExchangeButton).isEnabled)
    }
}
