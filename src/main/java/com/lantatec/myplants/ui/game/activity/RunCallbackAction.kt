/*
 * Wraps a non-null callback and forwards each invocation to it.
 */
package com.lantatec.myplants.ui.game.activity

class RunCallbackAction(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
