package com.lantatec.myplants.base.bean.store

/**
 * The three welfare rows. welfareType is not sent by the server; the repository stamps the
 * requested type on it after loading.
 */
data class WelfareBean(
    var welfareType: Int = 0,
    val prop: StoreAdInfo = StoreAdInfo(),
    val gold: StoreAdInfo = StoreAdInfo(),
    val diamond: StoreAdInfo = StoreAdInfo()
)
