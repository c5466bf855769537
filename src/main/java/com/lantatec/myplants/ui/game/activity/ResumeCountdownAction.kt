/*
 * Unpauses the CountdownManager returned by get(), as HintConfirmAction also does for code 1230.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.utils.countdown.CountdownManager

object ResumeCountdownAction : () -> Unit {
    override fun invoke() {
        CountdownManager.get().paused = false
    }
}
