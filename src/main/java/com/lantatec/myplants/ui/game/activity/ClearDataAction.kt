package com.lantatec.myplants.ui.game.activity

import unnamed.PrefsStore

/**
 * Stateless; every call clears everything held by PrefsStore.
 */
object ClearDataAction : () -> Unit {
    override fun invoke() {
        PrefsStore.clear()
    }
}
