package com.lantatec.myplants.base.bean.exchange

/**
 * A page of exchange logs. refreshType is stamped by the repository with the kind of load.
 */
data class GoldStoreLogBean(var refreshType: Int = 0, val list: List<GoldStoreLogInfo> = emptyList())
