package com.lantatec.myplants.base.bean.store

/**
 * One welfare (rewarded ad) row: type 12, 13 or 14 picks the icon and countdown slot, and
 * currentNum out of totalAdNum is the progress shown.
 */
data class StoreAdInfo(
    val type: Int = 0,
    val rewardNum: Int = 0,
    val currentNum: Int = 0,
    val totalAdNum: Int = 0,
    val disable: Boolean = false
)
