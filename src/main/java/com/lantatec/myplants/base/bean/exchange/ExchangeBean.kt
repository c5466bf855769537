package com.lantatec.myplants.base.bean.exchange

/**
 * Exchange list result: the offers of the gold shop.
 */
class ExchangeBean(val list: List<ExchangeInfo>? = null)
