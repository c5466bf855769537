package unnamed

import com.lantatec.myplants.base.bean.gift.UserBoxBean

/**
 * Returns the data field unchanged, so a null value reaches the caller.
 */
class UserGiftCall : suspend (ApiService, String, Map<String, String>) -> UserBoxBean? {

    override suspend fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): UserBoxBean?{
        return api.userGift(extra).apiResult().data
    }

}
