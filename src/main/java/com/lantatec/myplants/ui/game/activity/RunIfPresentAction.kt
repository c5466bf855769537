/*
 * Like RunCallbackAction, except that a null callback makes every call a no-op.
 */
package com.lantatec.myplants.ui.game.activity

class RunIfPresentAction(private val callback: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
