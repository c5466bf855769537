/*
 * Holds store and purchase data for the booster screen as LiveData, each created lazily on first
 * access. Its two methods hand the work to a StoreRepository built on viewModelScope, passing it
 * the LiveData objects to deliver results through.
 */
package com.lantatec.myplants.ui.booster.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantatec.myplants.base.bean.PurchaseBean
import com.lantatec.myplants.base.bean.store.StoreBean

import unnamed.StoreRepository

class BoosterViewModel : ViewModel() {
    val repository by lazy {
        StoreRepository(viewModelScope)
    }

    val storeLiveData by lazy {
        MutableLiveData<StoreBean>()
    }

    val purchaseLiveData by lazy {
        MutableLiveData<PurchaseBean>()
    }

    /**
     * stateLiveData is declared further down, but because it is lazy it is created on this first
     * access, so the declaration order does not matter.
     */
    fun loadStore() {
        repository.fetchStore(storeLiveData, stateLiveData)
    }

    val stateLiveData by lazy {
        MutableLiveData<Unit>()
    }

    fun purchaseBooster(id: Int, position: Int) {
        repository.buy(id, position, purchaseLiveData)
    }
}
