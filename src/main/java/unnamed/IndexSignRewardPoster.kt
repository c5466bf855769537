package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.user.IndexSignReward

/**
 * postValue keeps only the latest value if several arrive before dispatch.
 */
class IndexSignRewardPoster(val data: MutableLiveData<IndexSignReward>) : suspend (IndexSignReward?) -> Unit {

    override suspend fun invoke(result: IndexSignReward?) {
        data.postValue(result)
    }

}
