package com.lantatec.myplants.base.bean.store

/**
 * Everything needed to retry a failed store ad reward request for the row at position.
 */
data class StoreAdError(
    val requestType: Int = 0,
    val currentCount: Int = 0,
    val position: Int = -1
)
