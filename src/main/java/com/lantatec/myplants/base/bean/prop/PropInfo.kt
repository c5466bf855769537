/*
 * Prop record whose type, propId and position default to -1, while effect and upgradeMoneyStr are
 * strings defaulting to "0"; only position can be reassigned.
 */
package com.lantatec.myplants.base.bean.prop

data class PropInfo(
    val type:Int = -1,
    val propId: Int = -1,
    val level: Int = 0,
    val effect: String = "0",
    val upgradeMoneyStr: String = "0",
    val maxLevel: Boolean = false,
    val num: Int = 0,
    var position: Int = -1
)
