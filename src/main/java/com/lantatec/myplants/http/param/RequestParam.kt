/*
 * Builds the Params request bodies, with one function per kind of request. Each function returns a
 * new Params with only its own arguments set, so every other field keeps its -1 or null default.
 * Only requestParamAuthDeviceParam adds device data, which it gets through getDeviceInfo at call
 * time; the other functions never read the device.
 */
package com.lantatec.myplants.http.param

import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.bean.user.LoginInfoBean
import com.lantatec.myplants.http.utils.AndroidAdsParam
import unnamed.AdsParamProvider

object RequestParam {

    /**
     * Built fresh on each call from App.asContext(). The result is nullable, so the device field can
     * still be null.
     */
    private fun getDeviceInfo(): AndroidAdsParam? =
        AdsParamProvider.getAndroidAdsParam(App.asContext())

    /**
     * adId and operateType are passed on unchecked, so a caller passing -1 gets a body that looks
     * the same as one with those fields unset.
     */
    fun requestAdsEvent(adId: Int, operateType: Int): Params =
        Params(adId = adId, operateType = operateType)

    fun requestBindTapxGame(autograph: String): Params =
        Params(autograph = autograph)

    fun requestGiftType(treasureType: Int): Params =
        Params(treasureType = treasureType)

    fun requestGoldStoreBuy(productId: Int): Params =
        Params(productId = productId)

    fun requestInstallReferrerParam(callbackData: String): Params =
        Params(callbackData = callbackData)

    fun requestInviteInputCodeParam(inviteCode: String): Params =
        Params(inviteCode = inviteCode)

    fun requestLockPlant(id: Int): Params =
        Params(id = id)

    /**
     * loginInfo is non-null in this signature, so a login body always carries it, unlike the
     * nullable default in Params.
     */
    fun requestLoginParam(loginInfo: LoginInfoBean, loginType: Int): Params =
        Params(loginType = loginType, loginInfo = loginInfo)

    fun requestLuckyDrawRewardV2(currentCount: Int): Params =
        Params(currentCount = currentCount)

    fun requestOpenGift(giftBoxId: String): Params =
        Params(giftBoxId = giftBoxId)

    fun requestPageNum(pageNum: Int): Params =
        Params(pageNum = pageNum)

    fun requestPageNumAndSize(pageNum: Int, pageSize: Int): Params =
        Params(pageNum = pageNum, pageSize = pageSize)

    /**
     * The device lookup runs on the calling thread before Params is built, once per call.
     */
    fun requestParamAuthDeviceParam(type: Int): Params =
        Params(device = getDeviceInfo(), type = type)

    fun requestPropId(propId: Int): Params =
        Params(propId = propId)

    fun requestStoreAdRewardType(type: Int, currentCount: Int): Params =
        Params(type = type, currentCount = currentCount)

    /**
     * The arguments are matched to fields by name, so their order here differs from the signature
     * without changing which field gets which value.
     */
    fun requestUpdatePropIdLevel(propId: Int, type: Int, currentLevel: Int): Params =
        Params(type = type, propId = propId, currentLevel = currentLevel)

    /**
     * count and totalMoney stay strings and are passed as given, with no number parsing or range
     * checks.
     */
    fun submitProgress(count: String, totalMoney: String): Params =
        Params(count = count, totalMoney = totalMoney)

}
