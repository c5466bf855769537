/*
 * Carries an upgradeMoney string, an optional PropInfo and a position; obj is the only read-only
 * field.
 */
package com.lantatec.myplants.base.bean.prop

data class UpdatePropLevel(var upgradeMoney:String = "0",val obj:PropInfo? = null,var position: Int = -1)
