package com.lantatec.myplants.base.bean.plant

/**
 * 植物
 */
data class PlantBean(
    val list: List<PlantInfo>?
)
