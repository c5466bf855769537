package com.lantatec.myplants.base.bean.invite

/**
 * One invited friend: the friend's id, the gold the invite brought and whether the friend plays.
 */
data class InviteRecordInfo(
    val userId: String? = null,
    val num: Int = 0,
    val active: Boolean = false
)
