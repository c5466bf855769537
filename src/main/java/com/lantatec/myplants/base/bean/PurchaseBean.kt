package com.lantatec.myplants.base.bean

/**
 * Result of buying a booster; diamond is the balance to show afterwards.
 */
data class PurchaseBean(val diamond: Int = 0)
