package com.lantatec.myplants.base.bean.store

/**
 * Booster store list; an absent list reads as empty.
 */
data class StoreBean(val propList: List<StoreInfo> = emptyList())
