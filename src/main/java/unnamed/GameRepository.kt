/*
 * Wraps the game's server endpoints for user info, gifts, treasure boxes, lucky draws, ads,
 * invites, sign-in rewards and props, each as a method that returns nothing and hands its work to
 * the inherited launch. Every method gives launch a call lambda that receives the api service, a
 * request body and common params and unwraps the response with apiResult. Where the endpoint takes
 * a body, a param lambda builds it from the method's arguments. Results reach caller-owned
 * LiveData through postValue, so observers get them on the main thread whichever thread the call
 * started from. Methods given a LiveData of ApiException route failures there, two tagging the
 * exception first, and two methods retry themselves by recursion with a counter.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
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
import kotlinx.coroutines.CoroutineScope

/**
 * The CoroutineScope is only passed up to BaseRepository, and the class itself keeps no fields, so
 * every method depends only on its arguments and UserPrefs.
 */
class GameRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /**
     * Both strings are sent as given, with no parsing, and the MoneyBen is built from the caller's
     * own arguments, so the observer learns which progress value went through.
     */
    fun requestMoneyProgress(
        progress: String,
        totalMoney: String,
        isAcquire: Boolean,
        updateProgress: MutableLiveData<MoneyBen>,
    ) {
        // The whole ApiResult is the result, so a success without data still counts; what is posted
        // is the progress sent and isAcquire, not the server's data.
        launch(
            onSuccess = {
                updateProgress.postValue(MoneyBen(progress, isAcquire))
            },
            param = {
                submitProgress(progress, totalMoney)
            },
            call = { apiService, body, params ->
                apiService.requestMoneyProgress(body, params).apiResult()
            }
        )
    }

    /**
     * The call sends only the common params and posts the data field as it comes, which may be
     * null, since onSuccess passes it straight on without a check.
     */
    fun requestUserInfo(userInfo: MutableLiveData<UserInfo>) {
        launch(
            onSuccess = {
                userInfo.postValue(it)
            },
            call = { apiService, body, params ->
                apiService.requestUserInfo(params).apiResult().data
            }
        )
    }

    fun acquireUserGift(
        acquireBox: MutableLiveData<AcquireGift>,
        acquireBoxError: MutableLiveData<ApiException>,
    ) {
        // The gift type is read from UserPrefs inside the param lambda rather than taken as an
        // argument, so callers cannot choose it. Failures go to acquireBoxError as an ApiException, kept
        // apart from the AcquireGift success value.
        launch(
            onSuccess = {
                acquireBox.postValue(it)
            },
            onFailure = {
                acquireBoxError.postValue(it)
            },
            showFailureToast = false,
            param = {
                requestGiftType(UserPrefs.giftType)
            },
            call = { apiService, body, params ->
                apiService.acquireUserGift(body, params).apiResult().data
            }
        )
    }


    fun authDevice(
        authDevices: MutableLiveData<UserBean>,
        authError: MutableLiveData<ApiException>,
    ) {
        // This is the only method in this class that passes isAuthRequest = true, and the argument
        // to requestParamAuthDeviceParam is fixed rather than taken from the caller. Failures
        // reach the caller only through authError, because showFailureToast is false.
        launch(
            onSuccess = {
                authDevices.postValue(it)
            },
            onFailure = {
                authError.postValue(it)
            },
            showFailureToast = false,
            isAuthRequest = true,
            param = {
                requestParamAuthDeviceParam(1)
            },
            call = { apiService, body, params ->
                apiService.authDevice(body, params).apiResult().data
            }
        )
    }


    fun drawLuckyDraw(
        currentCount: Int,
        luckyDrawReward: MutableLiveData<LuckyDrawReward>,
        rewardError: MutableLiveData<ApiException>,
    ) {
        // The same currentCount goes into the request body and, on failure, into the exception's
        // position field before posting, so an observer of rewardError can tell which draw failed.
        launch(
            onSuccess = {
                luckyDrawReward.postValue(it)
            },
            onFailure = {
                it.position = currentCount
                rewardError.postValue(it)
            },
            showFailureToast = false,
            param = {
                requestLuckyDrawRewardV2(currentCount)
            },
            call = { apiService, body, params ->
                apiService.drawLuckyDraw(body, params).apiResult().data
            }
        )
    }


    fun requestUserGift(
        userGift: MutableLiveData<UserBoxBean>,
        userGiftError: MutableLiveData<ApiException>,
    ) {
        // Like requestUserInfo this sends no body, only params, but failures here are routed to
        // userGiftError.
        launch(
            onSuccess = {
                userGift.postValue(it)
            },
            onFailure = {
                userGiftError.postValue(it)
            },
            showFailureToast = false,
            call = { apiService, body, params ->
                apiService.requestUserGift(params).apiResult().data
            }
        )
    }

    fun requestAdCallback(callbackData: String, retryCount: Int = 0) {
        launch(
            onSuccess = {
                // The flag is stored whether true or false, but the event fires only when it is
                // true.
                it?.apply {
                    UserPrefs.isInstallReferrerValidation = isOpenExchange
                    if (isOpenExchange) {
                        ShareViewModelHolder.get().openExchangeEvent().postValue(Unit)
                    }
                }
            },
            onFailure = {
                // Retry with the next attempt count while it is at most 5: the first call is 0,
                // so there are up to 7 calls, and a failure on the last reaches no one.
                if (retryCount <= 5) {
                    // Each retry is a fresh launch with the same callbackData, and only the
                    // counter grows.
                    requestAdCallback(callbackData, retryCount + 1)
                }
            },
            showFailureToast = false,
            param = {
                requestInstallReferrerParam(callbackData)
            },
            call = { apiService, body, params ->
                apiService.requestAdCallback(body, params).apiResult().data
            }
        )
    }


    fun requestInviteReward(inviteRewardInfo: MutableLiveData<InviteRewardBean>) {
        // The data comes from a params-only call, and no onFailure is given, so a failure never
        // reaches inviteRewardInfo.
        launch(
            onSuccess = {
                inviteRewardInfo.postValue(it)
            },
            call = { apiService, body, params ->
                apiService.requestInviteReward(params).apiResult().data
            }
        )
    }

    fun openTreasureBox(
        treasureId: String,
        openBoxReward: MutableLiveData<OpenGiftReward>,
        openBoxError: MutableLiveData<ApiException>,
    ) {
        // The exception gets treasureId as its key before it is posted, so an observer watching
        // several boxes can match an error to the box that failed. This method passes
        // showFailureToast = true and also supplies an onFailure handler.
        launch(
            onSuccess = {
                openBoxReward.postValue(it)
            },
            onFailure = {
                it.key = treasureId
                openBoxError.postValue(it)
            },
            showFailureToast = true,
            param = {
                requestOpenGift(treasureId)
            },
            call = { apiService, body, params ->
                apiService.openTreasureBox(body, params).apiResult().data
            }
        )
    }


    fun requestAddAutoSlide(
        addAutoSlide: MutableLiveData<StoreInfo>,
        addAutoError: MutableLiveData<ApiException>,
    ) {
        // The body argument is ignored as _ because this endpoint is called with params only, and
        // no param lambda is supplied.
        launch(
            onSuccess = {
                addAutoSlide.postValue(it)
            },
            onFailure = {
                addAutoError.postValue(it)
            },
            call = { apiService, _, params ->
                apiService.requestAddAutoSlide(params).apiResult().data
            }
        )
    }


    fun requestAdsEvent(adId: Int, behaviorType: Int) {
        // No onSuccess or onFailure is given, so the returned data is discarded, and the call only
        // reports adId and behaviorType.
        launch(
            param = {
                requestAdsEvent(adId, behaviorType)
            },
            call = { apiService, body, params ->
                apiService.requestAdsEvent(body, params).apiResult().data
            },
        )
    }

    /**
     * maxRetryCount counts down: the default 3 gives calls with 3, 2, 1 and 0, so there are at
     * most four attempts, and a failure on the 0 call posts nothing. The same LiveData is passed
     * down, so whichever attempt succeeds posts to it.
     */
    fun requestAutoSlideInfo(autoSlideInfo: MutableLiveData<StoreInfo>, maxRetryCount: Int = 3) {
        launch(
            onSuccess = {
                autoSlideInfo.postValue(it)
            },
            onFailure = {
                if (maxRetryCount > 0) {
                    requestAutoSlideInfo(autoSlideInfo, maxRetryCount - 1)
                }
            },
            call = { apiService, body, params ->
                apiService.requestAutoSlideInfo(params).apiResult().data
            }
        )
    }

    /**
     * showFailureToast is false and there is no onFailure, so glAds only ever receives successful
     * results.
     */
    fun requestGlAds(glAds: MutableLiveData<GlAd>) {
        launch(
            onSuccess = {
                glAds.postValue(it)
            },
            showFailureToast = false,
            call = { apiService, body, params ->
                apiService.requestGlAds(params).apiResult().data
            }
        )
    }


    fun requestSignReward(signReward: MutableLiveData<IndexSignReward>) {
        // This is a params-only call whose data, possibly null, goes straight to signReward.
        launch(
            onSuccess = {
                signReward.postValue(it)
            },
            call = { apiService, body, params ->
                apiService.requestSignReward(params).apiResult().data
            }
        )
    }


    fun requestLuckyDrawInfo(
        showWheel: Boolean,
        luckyDrawInfo: MutableLiveData<LuckyDrawBean>,
    ) {
        // The caller's showWheel flag is written into the returned bean before posting. When data
        // is null, the ?. skips the write but null is still posted, so observers must handle null.
        launch(
            onSuccess = {
                it?.show = showWheel
                luckyDrawInfo.postValue(it)
            },
            showFailureToast = true,
            call = { apiService, body, params ->
                apiService.requestLuckyDrawInfo(params).apiResult().data
            }
        )
    }

    /**
     * This is a params-only call with no failure handler, and its data is posted unchanged.
     */
    fun requestUpgradeGiftInfo(info: MutableLiveData<UpgradeGiftBean>) {
        launch(
            onSuccess = {
                info.postValue(it)
            },
            call = { apiService, body, params ->
                apiService.requestUpgradeGiftInfo(params).apiResult().data
            }
        )
    }

    /**
     * This has the same shape as requestUpgradeGiftInfo: there is no body, and the data is posted
     * as it comes back.
     */
    fun requestPropUpgradeInfo(upgradeInfo: MutableLiveData<PropLevelBean>) {
        launch(
            onSuccess = {
                upgradeInfo.postValue(it)
            },
            call = { apiService, body, params ->
                apiService.requestPropUpgradeInfo(params).apiResult().data
            }
        )
    }

    /**
     * propId is sent in the body and also copied onto the result, so the observer knows which prop
     * a reply belongs to. For example, requestProp(7, ld) posts a RequestProp with propId 7, or
     * null if the server returned no data.
     */
    fun requestProp(propId: Int, requestProp: MutableLiveData<RequestProp>) {
        launch(
            onSuccess = {
                it?.propId = propId
                requestProp.postValue(it)
            },
            param = {
                requestPropId(propId)
            },
            call = { apiService, body, params ->
                apiService.requestProp(body, params).apiResult().data
            }
        )
    }

}
