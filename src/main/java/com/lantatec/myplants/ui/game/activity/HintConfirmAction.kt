/*
 * Runs the confirm step for a hint dialog chosen by code. Code 1230 unpauses the countdown and
 * later re-enables clicks, 1232 loads the upgrade gift, and any other code does nothing.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.utils.countdown.CountdownManager
import unnamed.DelayUtil

class HintConfirmAction(private val code: Int, private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        when (code) {
            1230 -> {
                CountdownManager.get().paused = false
                DelayUtil.runDelayed(activity, EnableClickAction(activity))
            }

            1232 -> MainActivity.getViewModelOf(activity).loadUpgradeGift()
        }
    }
}
