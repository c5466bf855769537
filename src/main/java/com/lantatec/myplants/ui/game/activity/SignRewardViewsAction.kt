/*
 * Takes the sign area out of countdown mode by enabling the timer icon, showing the title text and
 * hiding the sign countdown view.
 */
package com.lantatec.myplants.ui.game.activity

import android.view.View
import com.lantatec.myplants.databinding.ActivityMainBinding

class SignRewardViewsAction(private val binding: ActivityMainBinding) : () -> Unit {
    override fun invoke() {
        binding.timerIconImage.isEnabled = true
        binding.materialTitleTextView.visibility = View.VISIBLE
        binding.mSignCountDown.visibility = View.GONE
    }
}
