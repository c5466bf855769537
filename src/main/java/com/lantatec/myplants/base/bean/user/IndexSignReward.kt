package com.lantatec.myplants.base.bean.user

/**
 * Daily sign-in reward: gold credited, rewardNum shown in the reward dialog, and the sign time.
 */
data class IndexSignReward(
    val time: Long = 0L,
    val gold: Int = 0,
    val rewardNum: Int = 0
)
