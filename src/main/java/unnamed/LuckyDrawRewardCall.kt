package unnamed

import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward

/**
 * Both param and extra reach the endpoint; null data is returned unchanged.
 */
class LuckyDrawRewardCall : suspend (ApiService, String, Map<String, String>) -> LuckyDrawReward? {

    override suspend fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): LuckyDrawReward?{
        return api.luckyDrawReward(param,extra).apiResult().data
    }

}
