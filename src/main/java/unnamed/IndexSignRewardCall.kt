package unnamed

import com.lantatec.myplants.base.bean.user.IndexSignReward

/**
 * Returns the response's data unchanged; null means there is no sign reward.
 */
class IndexSignRewardCall : suspend (ApiService, String, Map<String, String>) -> IndexSignReward? {

    override suspend operator fun invoke(
        api: ApiService,
        param: String,
        extra: Map<String, String>
    ): IndexSignReward?{
        return api.indexSignReward(extra).apiResult().data
    }

}
