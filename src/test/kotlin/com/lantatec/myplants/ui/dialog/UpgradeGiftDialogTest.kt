/*
 * Shows UpgradeGiftDialog with the upgrade-gift info the server reports. At full progress the
 * claim button is on, and a tap calls the upgrade listener and shows the loading view; below full
 * progress the button stays off.
 */
package com.lantatec.myplants.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean
import com.lantatec.myplants.server.GameServerStub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameRepository
import unnamed.ServerTest

@RunWith(RobolectricTestRunner::class)
class UpgradeGiftDialogTest : ServerTest() {

    @Before
    fun allowUpgrade() {
        // Every test runs with the server treating the player as logged in.
        server.state.loggedIn = true
    }

    /** The dialog as the main screen opens it: with the server's upgrade-gift info. */
    private fun showDialog(): UpgradeGiftDialog {
        val info = MutableLiveData<UpgradeGiftBean>()
        // The dialog is built from the value await returns, so each test sets the server's counts
        // before calling showDialog.
        GameRepository(scope).requestUpgradeGiftInfo(info)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = UpgradeGiftDialog.newInstance(info.await())
        dialog.show(activity.supportFragmentManager, "UpgradeGiftDialog")
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun fullProgressClaimsTheGift() {
        // Opened boxes at the upgrade target and every draw used make the progress full.
        server.state.boxesOpened = GameServerStub.UPGRADE_BOXES
        server.state.drawsUsed = server.state.drawCount
        val dialog = showDialog()
        var claimed = false
        dialog.setUpgradeListener { claimed = true }
        val claim = dialog.requireView().findViewById<View>(R.id.btn_next_time)
        assertTrue(claim.isEnabled)
        claim.performClick()
        assertTrue(claimed)
        // The loading view shows while the claim is under way.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.loading).visibility)
    }

    @Test
    fun claimStaysOffBelowFullProgress() {
        server.state.boxesOpened = GameServerStub.UPGRADE_BOXES
        // With all boxes opened but only two draws used, the progress reads 64% and the claim
        // button stays off.
        server.state.drawsUsed = 2
        val dialog = showDialog()
        val progress = dialog.requireView().findViewById<TextView>(R.id.receive_count_num)
        assertEquals("Progress: 64%", progress.text.toString())
        assertFalse(dialog.requireView().findViewById<View>(R.id.btn_next_time).isEnabled)
    }
}
