package com.lantatec.myplants.base.bean.exchange

/**
 * Exchange list result. No caller reads a field of it yet, so it carries none.
 */
class ExchangeBean
