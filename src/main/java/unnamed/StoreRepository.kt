package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.store.StoreAdError
import com.lantatec.myplants.base.bean.store.StoreAdReward
import com.lantatec.myplants.base.bean.store.WelfareBean
import kotlinx.coroutines.CoroutineScope

class StoreRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    fun requestStoreListInfo(
            storeInfo: MutableLiveData<WelfareBean>,
            storeInfoError: MutableLiveData<Unit>,
            welfareType: Int
    ) {
        request(
                fetch = { _, params -> fetchWelfareList(params).apiResult().data },
                onSuccess = {
                    it?.welfareType = welfareType
                    storeInfo.postValue(it)
                },
                onError = { storeInfoError.postValue(Unit) }
        )
    }

    fun requestStoreReward(
            type: Int,
            subType: Int,
            position: Int,
            rewardInfo: MutableLiveData<StoreAdReward>,
            storeRewardError: MutableLiveData<ApiResponse>
    ) {
        request(
                body = { requestStoreAdRewardType(type, subType) },
                fetch = { url, params -> fetchStoreReward(url, params).apiResult().data },
                onSuccess = {
                    it?.position = position
                    rewardInfo.postValue(it)
                },
                onError = {
                    it.error = StoreAdError(type, subType, position)
                    storeRewardError.postValue(it)
                }
        )
    }
}
