package com.lantatec.myplants.base.bean.exchange

/**
 * One exchange: the amount it gave, when, and its state (0 processing, 1 done, 2 failed, any
 * other value invalid).
 */
data class GoldStoreLogInfo(
    val num: Int = 0,
    val createTime: String? = null,
    val status: Int = 0
)
