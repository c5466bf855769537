/*
 * Re-enables clicks on the activity's clickCountView; HintConfirmAction schedules it after a
 * delay.
 */
package com.lantatec.myplants.ui.game.activity

class EnableClickAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.getBindingOf(activity).clickCountView.setEnableClick(true)
    }
}
