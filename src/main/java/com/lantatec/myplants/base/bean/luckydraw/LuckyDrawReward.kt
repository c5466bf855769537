package com.lantatec.myplants.base.bean.luckydraw

/**
 * Result of one draw: the wheel item hit, plus diamonds and gold credited.
 */
data class LuckyDrawReward(
    val itemId: Int = 0,
    val diamondNum: Int = 0,
    val goldNum: Int = 0
)
