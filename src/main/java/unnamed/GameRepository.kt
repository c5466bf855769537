package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.gift.OpenGiftReward
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.bean.prop.RequestProp
import com.lantatec.myplants.base.bean.user.InviteRewardBean
import com.lantatec.myplants.base.bean.user.LinkInviteBean
import com.lantatec.myplants.base.bean.user.MoneyBen
import com.lantatec.myplants.base.result.ApiResult
import com.lantatec.myplants.http.param.RequestParam

open class GameRepository {

    internal class RequestUpgradeGiftInfoFetchCoroutine {
        suspend operator fun invoke(
            api: GameApi,
            url: String,
            args: MutableMap<String, String>,
        ) = api.requestUpgradeGiftInfo(args).apiResult().data
    }

    internal class RequestUpgradeInfoListFetchCoroutine {
        suspend operator fun invoke(
            api: GameApi,
            url: String,
            args: MutableMap<String, String>,
        ) = api.requestUpgradeInfoList(args).apiResult().data
    }

    internal class RequestUserPropFetchCoroutine {
        suspend operator fun invoke(
            api: GameApi,
            url: String,
            args: MutableMap<String, String>,
        ) = api.requestUserProp(url, args).apiResult().data
    }

    /**
     * Holds propId so the request can be built once a RequestParam is available.
     */
    internal class RequestPropIdParamRequest(val propId: Int) : (RequestParam) -> Call {
        override operator fun invoke(params: RequestParam) = params.requestPropId(propId)
    }

    private class RequestUserPropCoroutine(
        val id: Int,
        val liveData: MutableLiveData<RequestProp>,
    ) {
        suspend operator fun invoke(result: RequestProp?) {
            result.apply {
                // A null result skips the propId assignment but is still posted, so observers must
                // handle null.
                this?.propId = id
                // postValue hands the value to the main thread; if several posts land before it
                // runs, only the last is delivered.
                liveData.postValue(this)
            }
        }
    }

    internal class OpenUserBoxCoroutine(val liveData: MutableLiveData<OpenGiftReward>) {
        suspend operator fun invoke(result: OpenGiftReward) {
            liveData.postValue(result)
        }
    }

    internal class OpenUserBoxParamRequest(val key: String) : (RequestParam) -> Call {
        override operator fun invoke(params: RequestParam) = params.requestOpenGift(key)
    }

    internal class OpenUserBoxUpdateCoroutine(
        val key: String,
        val liveData: MutableLiveData<UserBox>,
    ) {
        suspend operator fun invoke(userBox: UserBox) {
            // The key is set before posting so observers never see the box without it.
            userBox.setKey(key)
            liveData.postValue(userBox)
        }
    }

    internal class RequestUpgradeInfoListCoroutine(val liveData: MutableLiveData<PropLevelBean>) {
        suspend operator fun invoke(result: PropLevelBean) {
            liveData.postValue(result)
        }
    }

    internal class InstallReferrerParamRequest(
        val referrer: String,
    ) : (RequestParam) -> Call {
        override operator fun invoke(params: RequestParam) =
            params.requestInstallReferrerParam(referrer)
    }

    internal class InstallReferrerInviteFetchCoroutine {
        suspend operator fun invoke(
            api: GameApi,
            param1: String,
            param2: MutableMap<String, String>,
        ) = api.installReferrerCall(param1, param2).apiResult().data
    }

    internal class InstallReferrerInviteCoroutine {
        suspend operator fun invoke(result: LinkInviteBean?) {
            result?.apply {
                // The flag is stored whether true or false, but the event fires only when it is
                // true. A null result leaves the stored flag unchanged.
                UserPrefs.setInstallReferrerValidation(isOpenExchange)
                if (isOpenExchange) {
                    EventBus.getInstance().openExchangeEvent().postValue(Unit)
                }
            }
        }
    }

    internal class InviteRewardInfoCoroutine(val liveData: MutableLiveData<InviteRewardBean>) {
        suspend operator fun invoke(result: InviteRewardBean) {
            liveData.postValue(result)
        }
    }

    internal class SubmitProgressFetchCoroutine {
        /**
         * Returns the whole ApiResult rather than its data, which is what SubmitProgressCoroutine
         * takes.
         */
        suspend operator fun invoke(api: GameApi, key: String, param2: MutableMap<String, String>) =
            api.submitProgress(key, param2).apiResult()
    }

    internal class SubmitProgressParamRequest(val key: String, val param2: String) : (RequestParam) -> Call {
        override operator fun invoke(params: RequestParam) = params.submitProgress(key, param2)
    }

    internal class SubmitProgressCoroutine(
        val key: String,
        val param2: Boolean,
        val liveData: MutableLiveData<MoneyBen>,
    ) {
        suspend operator fun invoke(result: ApiResult<MoneyBen>) {
            // The posted MoneyBen is built from key and param2; the contents of result are not
            // read.
            liveData.postValue(MoneyBen(key, param2))
        }
    }

    internal class InviteRewardInfoFetchCoroutine {
        suspend operator fun invoke(api: GameApi, key: String, param2: MutableMap<String, String>) =
            api.inviteRewardInfo(param2).apiResult().data
    }

    private class InstallReferrerRetryCoroutine(
        val retry: Int,
        val repository: GameRepository,
        val referrer: String?,
    ) {
        suspend operator fun invoke(userBox: UserBox) {
            var speed = retry
            // Retry again with the next attempt count while it is at most 5
            if (speed <= 5) {
                // The pre-increment passes retry + 1, so a retry of 5 calls again with 6, and a
                // retry of 6 stops.
                repository.requestAdCallback(referrer, ++speed)
            }
        }
    }
}
