package com.lantatec.myplants.ui.game.activity

import unnamed.ShareViewModelHolder

class AddAutoPropAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        // postValue delivers on the main thread later, so addAutoProp starts before observers see
        // it.
        ShareViewModelHolder.get().loadingState.postValue(true)
        MainActivity.getViewModelOf(activity).addAutoProp()
    }
}
