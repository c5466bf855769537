/*
 * Groups a position, an optional UpdatePropLevel, an optional message and an upgradeMoney string;
 * every field is mutable.
 */
package com.lantatec.myplants.base.bean.prop

data class RequestUpgrade(var position:Int = -1,var result:UpdatePropLevel? = null,var message :String? = null,var upgradeMoney:String = "0")
