/*
 * Asks the server for the invite reward terms and posts them, or the error, to the caller's
 * LiveData.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.user.InviteRewardBean
import kotlinx.coroutines.CoroutineScope

class InviteRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    fun requestReward(reward: MutableLiveData<InviteRewardBean>, rewardError: MutableLiveData<ApiException>) {
        // The call passes only params to the API and ignores the body argument.
        launch(
            call = { api, _, params -> api.requestInviteReward(params).apiResult().data },
            onSuccess = { reward.postValue(it) },
            onFailure = { rewardError.postValue(it) }
        )
    }
}
