package unnamed

import com.lantatec.myplants.base.bean.user.UserBean

/**
 * Fetches a UserBean; param and extra are both forwarded to authDevice.
 */
class AuthDeviceCall : suspend (ApiService, String, Map<String, String>) -> UserBean? {

    override suspend fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): UserBean? {
       return api.authDevice(param,extra).apiResult().data

    }

}
