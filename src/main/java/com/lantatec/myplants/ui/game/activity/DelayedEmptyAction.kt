/*
 * Hands EmptyAction to DelayUtil.runDelayed for the activity, so the delayed work does nothing.
 */
package com.lantatec.myplants.ui.game.activity

import unnamed.DelayUtil

class DelayedEmptyAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        DelayUtil.runDelayed(activity, EmptyAction)
    }
}
