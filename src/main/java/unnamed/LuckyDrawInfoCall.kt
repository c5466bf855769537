package unnamed

import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawBean

/**
 * The response's data passes through unchanged and may be null for callers.
 */
class LuckyDrawInfoCall : suspend (ApiService, String, Map<String, String>) -> LuckyDrawBean? {

    override suspend fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): LuckyDrawBean?{
        return api.luckyDrawInfo(extra).apiResult().data
    }

}
