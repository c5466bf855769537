package com.lantatec.myplants.ui.game.activity

class LoadLuckyDrawRewardAction(private val activity: MainActivity, private val currentCount: Int) : () -> Unit {
    override fun invoke() {
        // The count is fixed when the action is built, not read on each call.
        MainActivity.getViewModelOf(activity).loadLuckyDrawReward(currentCount)
    }
}
