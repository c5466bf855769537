package com.lantatec.myplants.base.bean.gift

/**
 * A page of gift logs. loadType (0 refresh, 1 load more) is not sent by the server and is meant
 * to be stamped by the repository, so it is mutable.
 */
data class GiftRecordBean(
    var loadType: Int = 0,
    val isLast: Boolean = false,
    val nextPage: Int = 1,
    val logs: List<GiftRecordInfo> = emptyList()
)
