package com.lantatec.myplants.base.bean.store

/**
 * A booster store row. Id 0 is the locally built airdrop header, which is created with only
 * disable, maxCount and logCount named; logCount is the number already used out of maxCount.
 */
data class StoreInfo(
    val id: Int = 0,
    val price: Int = 0,
    val disable: Boolean = false,
    val maxCount: Int = 0,
    val logCount: Int = 0
)
