package com.lantatec.myplants.base.bean.user

/**
 * Result of reporting the install referrer: whether the exchange feature is open.
 */
data class LinkInviteBean(val isOpenExchange: Boolean = false)
