/*
 * Plant entry; leaving out arguments gives id 0, price 0 and unlock false.
 */
package com.lantatec.myplants.base.bean.plant

data class PlantInfo(
    val id: Int = 0,
    val price: Int = 0,
    val unlock: Boolean = false
)
