package com.lantatec.myplants.base.bean.store

/**
 * Reward for a watched store ad. position is stamped by the repository with the row that asked
 * for it and defaults to -1.
 */
data class StoreAdReward(
    var position: Int = -1,
    val propId: Int = 0,
    val diamondNum: Int = 0,
    val goldNum: Int = 0,
    val mType: Int = 0
)
