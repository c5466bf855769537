package unnamed

import com.lantatec.myplants.base.bean.glad.GlAd

/**
 * Returns the response's data as is; a null result is possible here.
 */
class GlAdCall : suspend (ApiService, String, Map<String, String>) -> GlAd? {

    override suspend fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): GlAd? {
        return api.glAd(extra).apiResult().data

    }

}
