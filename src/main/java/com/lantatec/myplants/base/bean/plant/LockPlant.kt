/*
 * Holds a reassignable plant id with a fixed diamond amount, both defaulting to 0.
 */
package com.lantatec.myplants.base.bean.plant

data class LockPlant(var id:Int = 0,val diamond:Int = 0)
