/*
 * Requests the invite-code status and submits an entered code through the inherited launch helper.
 * Each result or ApiException goes to a LiveData the caller owns, via postValue, so observers get
 * it on the main thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.invite.InputCode
import com.lantatec.myplants.base.bean.invite.InviteCodeStatus
import kotlinx.coroutines.CoroutineScope

class InviteInputRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /**
     * No param lambda is passed here, so call ignores its body argument and uses only params.
     * Success and failure each go to their own LiveData, so callers must observe both.
     */
    fun getInputCodeStatus(inputCodeStatus: MutableLiveData<InviteCodeStatus>, statusError: MutableLiveData<ApiException>
    ) {
        launch(call = { api, _, params ->
            api.inputCodeStatus(params).apiResult().data
        }, onSuccess = {
            inputCodeStatus.postValue(it)
        }, onFailure = {
            statusError.postValue(it)
        })

    }


    fun inviteInputCode(code: String,validation: MutableLiveData<InputCode>, validationError: MutableLiveData<ApiException>) {
        // The code reaches the request only through param, which builds the parameters that
        // call receives.
        launch(
            call = { api, body, params ->
                api.inviteInputCode(body,params).apiResult().data
            },
            onSuccess = {
                validation.postValue(it)
            },
            onFailure = {
                validationError.postValue(it)
            },
            param = {
                requestInviteInputCodeParam(code)
            }
        )
    }


}
