package com.lantatec.myplants.base.bean.exchange

/**
 * Result of an exchange purchase. position is stamped by the repository with the list row that
 * started the buy and defaults to -1.
 */
data class GoldStoreBuy(
    val gold: Int = 0,
    var position: Int = -1
)
