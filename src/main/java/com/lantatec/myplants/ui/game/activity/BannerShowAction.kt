package com.lantatec.myplants.ui.game.activity

import androidx.core.view.isVisible
import com.lantatec.myplants.databinding.ActivityMainBinding

/**
 * Shows the banner area when the banner loaded, hides it when it failed.
 */
class BannerShowAction(private val binding: ActivityMainBinding) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        binding.mBannerView.isVisible = isShow
    }
}
