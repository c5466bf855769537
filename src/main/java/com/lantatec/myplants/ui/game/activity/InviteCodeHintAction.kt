/*
 * Shows the activity's hint dialog with code 1232 when invoked.
 */
package com.lantatec.myplants.ui.game.activity

class InviteCodeHintAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.showHintDialogOf(activity, 1232)
    }
}
