package com.lantatec.myplants.base.bean.gift

/**
 * What opening a gift box gave: getNum of prop propId, plus diamonds and gold.
 */
data class OpenGiftReward(
    val propId: Int = 0,
    val getNum: Int = 0,
    val addDiamondNum: Int = 0,
    val addGold: Int = 0
)
