package com.lantatec.myplants.base.bean.prop

/**
 * 道具
 */
data class PropBean(val virusPropLogs:List<PropInfo>? = null)
