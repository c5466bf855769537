package com.lantatec.myplants.base.bean.invite

/**
 * A page of invite records: the friends who entered this user's invite code.
 */
data class InviteListInfo(val list: List<InviteRecordInfo> = emptyList())
