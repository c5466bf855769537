/*
 * Reloads the lucky-draw reward using the position carried by the failed call's ApiException. It
 * then puts the lucky-draw fragment, if one is found, back into its loading state.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.ui.lucky.fragment.LuckyDrawFragment
import unnamed.ApiException

class RetryLuckyDrawRewardAction(private val activity: MainActivity, private val error: ApiException) : () -> Unit {
    override fun invoke() {
        MainActivity.getViewModelOf(activity).loadLuckyDrawReward(error.position)
        val fragment: LuckyDrawFragment? = MainActivity.getLuckyDrawFragmentOf(activity)
        fragment?.updateLoadingState(true)
    }
}
