package com.lantatec.myplants.base.bean.exchange

/**
 * Result of binding a TapxGame account; the user name may be missing.
 */
data class BindTapxGameBean(val tapxGameUserName: String? = null)
