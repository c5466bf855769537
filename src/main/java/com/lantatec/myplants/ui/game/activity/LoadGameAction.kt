/*
 * Defers MainActivity.loadGameOf for this activity until the callback is invoked.
 */
package com.lantatec.myplants.ui.game.activity

class LoadGameAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MainActivity.loadGameOf(activity)
    }
}
