/*
 * Checks that the header binding, fed the shared user-assets view model, shows the diamond count
 * on the left and the gold count on the right after UserManager adds to them.
 */
package com.lantatec.myplants.databinding

import android.os.Looper
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.UserAssetsViewModelHolder
import unnamed.UserManager

@RunWith(RobolectricTestRunner::class)
class LayoutHeadBindingTest {

    @Test
    fun theHeaderShowsTheWalletAndFollowsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // DataBindingUtil finds the binding class through the app's mapper (tag layout/layout_head_0).
        val binding = LayoutHeadBinding.inflate(LayoutInflater.from(activity))
        // A lifecycle owner lets the binding observe LiveData held by the view model, so later
        // changes reach the views.
        binding.lifecycleOwner = activity
        binding.setUserAssets(UserAssetsViewModelHolder.get())
        UserManager.addDiamond(7)
        UserManager.addGold(3)
        // Posted main-thread work runs first, then executePendingBindings applies the new values
        // at once; the expected texts end with a space.
        shadowOf(Looper.getMainLooper()).idle()
        binding.executePendingBindings()

        assertEquals("7 ", binding.scoreLeft.text.toString())
        assertEquals("3 ", binding.scoreRight.text.toString())
    }
}
