package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.invite.InputCode
import com.lantatec.myplants.base.bean.invite.InviteCodeStatus

class InviteInputRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    fun getInputCodeStatus(inputCodeStatus: MutableLiveData<InviteCodeStatus>, statusError: MutableLiveData<UserBox>
    ) {
        // Both results go through postValue, so this may complete off the main thread; if several
        // posts land before observers run, only the last value is delivered.
        launch(requestBlock = { api, _, param ->
            api.inputCodeStatus(param).apiResult().getData()
        }, success = {
            inputCodeStatus.postValue(it)
        }, error = {
            statusError.postValue(it)
        })

    }


    fun inviteInputCode(code: String,validation: MutableLiveData<InputCode>, validationError: MutableLiveData<UserBox>) {
        // The code reaches the request only through reqParam, which builds the parameters that
        // requestBlock receives.
        launch(
            requestBlock = { api, requestCode, param ->
                api.inviteInputCode(requestCode,param).apiResult().getData()
            },
            success = {
                validation.postValue(it)
            },
            error = {
                validationError.postValue(it)
            },
            reqParam = { requestParam ->
                requestParam.requestInviteInputCodeParam(code)
            }
        )
    }


}
