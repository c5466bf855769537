/*
 * Routes store and welfare requests through BaseRepository.launch: each call lambda unwraps
 * apiResult().data, and the success and failure lambdas post to LiveData that the caller supplies.
 * Before posting, results are tagged with the caller's context, such as the welfare type or list
 * position, so observers can match them to their request.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.lantatec.myplants.base.bean.PurchaseBean
import com.lantatec.myplants.base.bean.store.StoreAdError
import com.lantatec.myplants.base.bean.store.StoreAdReward
import com.lantatec.myplants.base.bean.store.StoreBean
import com.lantatec.myplants.base.bean.store.WelfareBean
import kotlinx.coroutines.CoroutineScope

class StoreRepository(coroutineScope: CoroutineScope) : BaseRepository(coroutineScope) {

    fun requestStoreListInfo(
            storeInfo: MutableLiveData<WelfareBean>,
            storeInfoError: MutableLiveData<Unit>,
            welfareType: Int
    ) {
        // Stamps the requested welfareType onto the result before posting, so observers can tell
        // which list it fills; a null result is posted as null.
        launch(
                call = { api, _, params -> api.fetchWelfareList(params).apiResult().data },
                onSuccess = {
                    it?.welfareType = welfareType
                    storeInfo.postValue(it)
                },
                onFailure = { storeInfoError.postValue(Unit) }
        )
    }

    fun requestStoreReward(
            type: Int,
            currentCount: Int,
            position: Int,
            rewardInfo: MutableLiveData<StoreAdReward>,
            storeRewardError: MutableLiveData<ApiException>
    ) {
        // On failure, the exception gets a StoreAdError holding the type, count and position, so
        // the observer can tell which request failed.
        launch(
                param = { requestStoreAdRewardType(type, currentCount) },
                call = { api, body, params -> api.fetchStoreReward(body, params).apiResult().data },
                onSuccess = {
                    it?.position = position
                    rewardInfo.postValue(it)
                },
                onFailure = {
                    it.error = StoreAdError(type, currentCount, position)
                    storeRewardError.postValue(it)
                }
        )
    }

    fun fetchStore(store: MutableLiveData<StoreBean>, storeError: MutableLiveData<Unit>) {
        // Posts the store bean as received, null included; a failure only signals storeError with
        // Unit.
        launch(
                call = { api, _, params -> api.fetchStore(params).apiResult().data },
                onSuccess = { store.postValue(it) },
                onFailure = { storeError.postValue(Unit) }
        )
    }

    fun buy(id: Int, position: Int, purchase: MutableLiveData<PurchaseBean>) {
        // No onFailure is passed here, so purchase receives only successful results.
        launch(
                param = { requestPropId(id) },
                call = { api, body, params -> api.buyBooster(body, params).apiResult().data },
                onSuccess = { purchase.postValue(it) }
        )
    }
}
