/*
 * Makes the footer layout of the main activity binding visible each time this Boolean callback is
 * invoked.
 */
package com.lantatec.myplants.ui.game.activity

import androidx.core.view.isVisible
import com.lantatec.myplants.databinding.ActivityMainBinding

class BannerShowAction(private val binding: ActivityMainBinding) : (Boolean) -> Unit {
    override fun invoke(isShow: Boolean) {
        binding.footerLayout.isVisible = true
    }
}
