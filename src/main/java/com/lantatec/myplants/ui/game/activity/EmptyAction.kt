/*
 * A shared no-op callback for anywhere a () -> Unit is required.
 */
package com.lantatec.myplants.ui.game.activity

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
