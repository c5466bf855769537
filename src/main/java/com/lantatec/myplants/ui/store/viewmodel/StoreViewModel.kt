/*
 * Holds the store screen's LiveData and forwards refresh and reward requests to a StoreRepository,
 * passing in the LiveData the results belong in. The repository is built with viewModelScope, so
 * it shares this ViewModel's lifetime.
 */
package com.lantatec.myplants.ui.store.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.store.StoreAdReward
import com.lantatec.myplants.base.bean.store.WelfareBean
import unnamed.StoreRepository
import unnamed.ApiException

class StoreViewModel : ViewModel() {
    /**
     * Lazy, so the repository is only built on first use.
     */
    val repository by lazy {
        StoreRepository(
            viewModelScope
        )
    }

    val welfareLiveData by lazy {
        MutableLiveData<WelfareBean>()
    }

    val statusLiveData by lazy {
        MutableLiveData<Unit>()
    }

    val adRewardLiveData by lazy {
        MutableLiveData<StoreAdReward>()
    }

    val rewardErrorLiveData by lazy {
        MutableLiveData<ApiException>()
    }


    /**
     * welfareType defaults to -1 and is passed to the repository unchanged.
     */
    fun refresh(welfareType: Int = -1) {
        // Both the welfare list and the status signal go to the repository.
        repository.requestStoreListInfo(
            welfareLiveData,
            statusLiveData,
            welfareType
        )
    }

    /**
     * Both reward LiveData are handed over so the repository can post the reward or the
     * ApiException to them.
     */
    fun requestReward(type: Int, currentCount: Int, position: Int) {
        repository.requestStoreReward(
            type, currentCount, position,
            adRewardLiveData,
            rewardErrorLiveData
        )
    }

}
