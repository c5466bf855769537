package com.lantatec.myplants.ui.game.activity

import unnamed.DataManager

/**
 * Stateless; every call clears everything held by the DataManager instance.
 */
object ClearDataAction : () -> Unit {
    override fun invoke() {
        DataManager.getInstance().clear()
    }
}
