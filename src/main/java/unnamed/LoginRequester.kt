/*
 * Sends a login built from the account info and login type, and posts the user the server returns.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.user.LoginInfoBean
import com.lantatec.myplants.base.bean.user.UserBean
import kotlinx.coroutines.CoroutineScope

class LoginRequester(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    /** loginType is what LoginActivity passes: 1 Google, 2 Facebook. */
    fun login(loginInfo: LoginInfoBean, loginType: Int, user: MutableLiveData<UserBean>) {
        // No onFailure is passed, so a failed login posts nothing to user and its observers keep
        // whatever they had.
        launch(
            param = { requestLoginParam(loginInfo, loginType) },
            call = { api, body, params -> api.login(body, params).apiResult().data },
            onSuccess = { user.postValue(it) }
        )
    }
}
