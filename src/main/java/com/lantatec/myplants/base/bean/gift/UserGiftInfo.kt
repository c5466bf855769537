package com.lantatec.myplants.base.bean.gift

/**
 * One gift in the gift list, built locally from UserBoxBean (boxType is its treasureType).
 */
data class UserGiftInfo(
    val boxType: Int = 0,
    val isFirst: Boolean = false
)
