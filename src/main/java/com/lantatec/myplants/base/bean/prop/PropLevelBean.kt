package com.lantatec.myplants.base.bean.prop

/**
 * 道具升级
 */
data class PropLevelBean(
    val propLevels: List<PropInfo>
)
