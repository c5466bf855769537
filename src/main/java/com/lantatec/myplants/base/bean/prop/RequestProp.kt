/*
 * Pairs a reassignable prop id, default -1, with a fixed surplusNum that defaults to 0.
 */
package com.lantatec.myplants.base.bean.prop

data class RequestProp(
    var propId: Int = -1,
    val surplusNum: Int = 0
)
