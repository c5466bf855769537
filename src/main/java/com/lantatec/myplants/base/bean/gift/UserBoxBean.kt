package com.lantatec.myplants.base.bean.gift

/**
 * The user's unopened boxes; treasureIds holds their ids as one string and may be missing.
 */
data class UserBoxBean(
    val isFirst: Boolean = false,
    val treasureType: Int = 0,
    val treasureIds: String? = null
)
