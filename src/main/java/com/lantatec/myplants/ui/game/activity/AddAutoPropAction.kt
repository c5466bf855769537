package com.lantatec.myplants.ui.game.activity

import unnamed.EventBus

class AddAutoPropAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // postValue delivers on the main thread later, so addAutoProp starts before observers see
        // it.
        EventBus.getInstance().refreshLiveData.postValue(true)
        MainActivity.getViewModelOf(activity).addAutoProp()
    }
}
