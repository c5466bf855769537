package unnamed

import com.lantatec.myplants.base.bean.store.StoreInfo

/**
 * Fetches store info; only extra is forwarded, and null data is returned.
 */
class AutoSlideInfoCall : suspend (ApiService, String, Map<String, String>) -> StoreInfo? {

    override suspend fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): StoreInfo? {
        return api.autoSlideInfo(extra).apiResult().data

    }

}
