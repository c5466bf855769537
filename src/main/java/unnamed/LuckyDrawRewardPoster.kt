package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.luckydraw.LuckyDrawReward

/**
 * Null results are posted too, so observers must handle a missing reward.
 */
class LuckyDrawRewardPoster(val data: MutableLiveData<LuckyDrawReward>) : suspend (LuckyDrawReward?) -> Unit {

    override suspend operator fun invoke(
        result: LuckyDrawReward?
    ){
        data.postValue(result)
    }

}
