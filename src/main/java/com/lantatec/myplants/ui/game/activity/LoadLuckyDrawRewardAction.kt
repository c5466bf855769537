package com.lantatec.myplants.ui.game.activity

class LoadLuckyDrawRewardAction(private val activity: MainActivity, private val index: Int) : () -> Unit {
    override fun invoke() {
        // Index is fixed when the action is built, not read on each call.
        MainActivity.getViewModelOf(activity).loadLuckyDrawReward(index)
    }
}
