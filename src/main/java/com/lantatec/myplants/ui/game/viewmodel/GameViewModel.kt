/*
 * Turns the game screen's server requests into one-line methods that hand GameRepository, built on
 * viewModelScope, a lazily created LiveData holder to publish into. Six calls also pass a matching
 * ApiException holder. The others pass only a data holder, and two pass none. A screen calls a
 * load, open or submit method and observes the holder named in that call. Because the holders are
 * fields of the ViewModel, they outlive configuration changes and replay their last value to new
 * observers.
 */
package com.lantatec.myplants.ui.game.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantatec.myplants.base.bean.gift.AcquireGift
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.gift.UserBoxBean
import com.lantatec.myplants.base.bean.glad.GlAd
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.RequestProp
import com.lantatec.myplants.base.bean.store.StoreInfo
import com.lantatec.myplants.base.bean.updatebox.UpgradeGiftBean
import com.lantatec.myplants.base.bean.user.IndexSignReward
import com.lantatec.myplants.base.bean.user.InviteRewardBean
import com.lantatec.myplants.base.bean.user.MoneyBen
import com.lantatec.myplants.base.bean.user.UserBean
import com.lantatec.myplants.base.bean.user.UserInfo

import unnamed.ApiException
import unnamed.GameRepository
import unnamed.UserPrefs
import unnamed.UserStats

class GameViewModel : ViewModel() {

    /**
     * Created on first use with viewModelScope, whose coroutines are cancelled when this ViewModel
     * is cleared. Every public method below ends in one call on it.
     */
    val repository by lazy {
        GameRepository(viewModelScope)
    }

    /**
     * Filled only by loadUser through authDevice, with userStatus as its error partner.
     */
    val userLiveData by lazy {
        MutableLiveData<UserBean>()
    }

    /**
     * Status for loadUser only. Each ...Status holder is passed together with one data holder,
     * so observe the pair that matches the call.
     */
    val userStatus by lazy {
        MutableLiveData<ApiException>()
    }

    val luckyDrawLiveData by lazy {
        MutableLiveData<LuckyDrawBean>()
    }

    val upgradeGiftLiveData by lazy {
        MutableLiveData<UpgradeGiftBean>()
    }

    val userInfoLiveData by lazy {
        MutableLiveData<UserInfo>()
    }

    val indexSignLiveData by lazy {
        MutableLiveData<IndexSignReward>()
    }

    val luckyDrawRewardLiveData by lazy {
        MutableLiveData<LuckyDrawReward>()
    }

    /**
     * Paired with luckyDrawRewardLiveData in loadLuckyDrawReward, not with luckyDrawLiveData, so
     * loadLuckyDraw has no status holder.
     */
    val luckyDrawStatus by lazy {
        MutableLiveData<ApiException>()
    }

    val openGiftLiveData by lazy {
        MutableLiveData<OpenGiftReward>()
    }

    /**
     * Paired with openGiftLiveData from openTreasure. Failures of loadAcquireGift and loadUserBox
     * go to acquireStatus and userBoxStatus instead.
     */
    val giftStatus by lazy {
        MutableLiveData<ApiException>()
    }

    val userBoxLiveData by lazy {
        MutableLiveData<UserBoxBean>()
    }

    val userBoxStatus by lazy {
        MutableLiveData<ApiException>()
    }

    val moneyLiveData by lazy {
        MutableLiveData<MoneyBen>()
    }

    val acquireGiftLiveData by lazy {
        MutableLiveData<AcquireGift>()
    }

    val acquireStatus by lazy {
        MutableLiveData<ApiException>()
    }

    /**
     * Filled by loadStoreInfo, which passes no status holder, so a failure there leaves this
     * holder unchanged as far as this class shows.
     */
    val storeInfoLiveData by lazy {
        MutableLiveData<StoreInfo>()
    }

    /**
     * Same type as storeInfoLiveData but filled by addAutoProp, not loadStoreInfo. Observing the
     * wrong one misses the result.
     */
    val storeLiveData by lazy {
        MutableLiveData<StoreInfo>()
    }

    val storeStatus by lazy {
        MutableLiveData<ApiException>()
    }

    val requestPropLiveData by lazy {
        MutableLiveData<RequestProp>()
    }

    val propLevelLiveData by lazy {
        MutableLiveData<PropLevelBean>()
    }

    val inviteRewardLiveData by lazy {
        MutableLiveData<InviteRewardBean>()
    }

    val glAdLiveData by lazy {
        MutableLiveData<GlAd>()
    }

    fun loadInviteReward(){
        repository.requestInviteReward(inviteRewardLiveData)
    }

    fun addAutoProp(){
        repository.requestAddAutoSlide(storeLiveData,storeStatus)
    }

    /**
     * Both ids are forwarded unchanged, and no holder is given, so nothing here reports the
     * outcome.
     */
    fun requestAdsEvent(adId : Int,behaviorType : Int){
        repository.requestAdsEvent(adId, behaviorType)
    }

    fun loadStoreInfo(){
        repository.requestAutoSlideInfo(storeInfoLiveData)
    }

    fun loadGlAd(){
        repository.requestGlAds(glAdLiveData)
    }
    /**
     * 加载登录签到奖励
     * */
    fun loadIndexSign(){
        repository.requestSignReward(indexSignLiveData)
    }

    /**
     * currentCount goes to drawLuckyDraw unchanged. The reward and its failure arrive in separate
     * holders, so observe both.
     */
    fun loadLuckyDrawReward(currentCount: Int){
        repository.drawLuckyDraw(currentCount, luckyDrawRewardLiveData, luckyDrawStatus)
    }

    /**
     * treasureId is passed through as given. This class checks it for neither emptiness nor
     * duplicates.
     */
    fun openTreasure(treasureId : String){
        repository.openTreasureBox(treasureId, openGiftLiveData, giftStatus)
    }

    fun loadPropLevel(){
        repository.requestPropUpgradeInfo(propLevelLiveData)
    }

    fun loadRequestProp(propId: Int){
        repository.requestProp(propId, requestPropLiveData)
    }

    fun loadUpgradeGift(){
        repository.requestUpgradeGiftInfo(upgradeGiftLiveData)
    }

    /**
     * Values go to the repository as strings, unparsed. refreshMoney calls this with "0" for any
     * null stored value: progressCurrent null and userMoney "12" send ("0", "12", isProgressFull).
     * The result lands only in moneyLiveData, which has no status holder.
     */
    fun submitMoney(progress : String,totalMoney : String,isProgressFull : Boolean){
        repository.requestMoneyProgress(progress,totalMoney,isProgressFull,moneyLiveData)
    }

    /** Sends the stored progress and money; a full progress asks for the gift (MoneyBen.isAcquire). */
    fun refreshMoney() = submitMoney(UserPrefs.progressCurrent ?: "0", UserPrefs.userMoney ?: "0", UserStats.isProgressFull)

    /**
     * show defaults to false and is passed to the repository unchanged.
     */
    fun loadLuckyDraw(show: Boolean = false){
        repository.requestLuckyDrawInfo(show,luckyDrawLiveData)
    }

    fun loadUserInfo(){
        repository.requestUserInfo(userInfoLiveData)
    }

    /**
     * acquireUserGift gets no arguments beyond the two holders, so what is acquired is decided
     * inside the repository.
     */
    fun loadAcquireGift(){
        repository.acquireUserGift(acquireGiftLiveData,acquireStatus)
    }

    /**
     * authDevice publishes the user or an ApiException through the pair declared above.
     */
    fun loadUser(){
        repository.authDevice(userLiveData,userStatus)
    }

    /**
     * Box data and its failure use userBoxLiveData and userBoxStatus, separate from the
     * gift-opening pair.
     */
    fun loadUserBox(){
        repository.requestUserGift(userBoxLiveData,userBoxStatus)
    }


    /**
     * Like requestAdsEvent, this passes no holder, so the result is never published here.
     */
    fun handleCallbackData(callbackData: String) {
        repository.requestAdCallback(callbackData)
    }
}
