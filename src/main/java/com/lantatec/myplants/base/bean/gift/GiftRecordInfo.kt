package com.lantatec.myplants.base.bean.gift

/**
 * One opened-gift log line; createTime may be missing.
 */
data class GiftRecordInfo(
    val type: Int = 0,
    val propId: Int = 0,
    val goldNum: Int = 0,
    val diamondNum: Int = 0,
    val propNum: Int = 0,
    val createTime: String? = null
)
