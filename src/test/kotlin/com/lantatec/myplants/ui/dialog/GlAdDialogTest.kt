/*
 * Loads an ad from the server through GameRepository and shows GlAdDialog for it. It then waits
 * for the ad's picture and taps the ad, checking that the click callback runs, the ad's link is
 * opened and the dialog closes.
 */
package com.lantatec.myplants.ui.dialog

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.glad.GlAd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.GameRepository
import unnamed.ServerTest

@RunWith(RobolectricTestRunner::class)
class GlAdDialogTest : ServerTest() {

    @Test
    fun theAdShowsItsPictureAndATapHandsBackOpensItsLinkAndCloses() {
        val glAd = MutableLiveData<GlAd>()
        // The request fills the LiveData on the test's scope; await takes the value once it is
        // set, and the ad in it must be non-null.
        GameRepository(scope).requestGlAds(glAd)
        val ad = glAd.await().ad!!
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = GlAdDialog.newInstance(ad.adUrl, ad.jumpUrl)
        var handedBack = false
        dialog.setOnAdClick { handedBack = true }
        GlAdDialog.showDialog(dialog, activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        val picture = dialog.requireView().findViewById<ImageView>(R.id.shapeImageView)
        // The picture arrives asynchronously, so the test polls until the drawable is a bitmap 320
        // pixels wide.
        awaitUntil { (picture.drawable as? BitmapDrawable)?.bitmap?.width == 320 } // the server's picture

        dialog.requireView().findViewById<View>(R.id.adLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(handedBack)
        // The next started activity carries the ad's jump link as its data.
        assertEquals(ad.jumpUrl, shadowOf(activity).nextStartedActivity.dataString)
        assertFalse(dialog.isAdded)
    }
}
