/*
 * Switches the main screen's tab layout to the item at index 2 when invoked.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.databinding.ActivityMainBinding

class BoosterTabAction(private val binding: ActivityMainBinding) : () -> Unit {
    override fun invoke() {
        binding.tabLayout.setCurrentItem(2)
    }
}
