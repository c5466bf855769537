/*
 * One request body type serves every call here: each caller sets only the fields it needs. The
 * rest keep their defaults, -1 for the plain Int fields and null for the nullable ones, so -1 or
 * null marks a field as unset.
 */
package com.lantatec.myplants.http.param

import androidx.annotation.Keep
import com.lantatec.myplants.base.bean.user.LoginInfoBean
import com.lantatec.myplants.http.utils.AndroidAdsParam
import unnamed.RequestBody

@Keep
class Params(
    val device: AndroidAdsParam? = null,
    val type: Int = -1,
    val loginType: Int = -1,
    val currentCount: Int = -1,
    val propId: Int = -1,
    val pageNum: Int = -1,
    val adId: Int = -1,
    val operateType: Int = -1,
    val pageSize: Int = -1,
    val currentLevel:Int = -1,
    val id: Int = -1,
    val treasureType:Int? = null,
    val autograph:String?=null,
    val productId:Int? = null,
    val inviteCode:String? = null,
    val giftBoxId:String? = null,
    val count:String? =null,
    val totalMoney:String? = null,
    val callbackData: String? = null,
    val loginInfo: LoginInfoBean? = null,
 ) : RequestBody()
