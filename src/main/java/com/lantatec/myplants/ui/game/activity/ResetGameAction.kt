package com.lantatec.myplants.ui.game.activity

import unnamed.EventBus

class ResetGameAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // postValue delivers on the main thread later, so loadStore starts before observers see
        // it.
        EventBus.getInstance().loadingState.postValue(true)
        MainActivity.getViewModelOf(activity).loadStore()
    }
}
