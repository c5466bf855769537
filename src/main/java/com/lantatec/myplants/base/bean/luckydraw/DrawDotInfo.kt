package com.lantatec.myplants.base.bean.luckydraw

/**
 * Local copy of the draws used (num) and allowed (count); built empty and filled in.
 */
data class DrawDotInfo(
    var num: Int = 0,
    var count: Int = 0
)
