package com.lantatec.myplants.base.bean.user

/**
 * Built locally after the money progress is submitted: the progress sent and whether a gift
 * can now be acquired.
 */
data class MoneyBen(
    val progress: String = "",
    val isAcquire: Boolean = false
)
