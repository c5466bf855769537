package com.lantatec.myplants.ui.gift.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.gift.GiftRecordBean
import unnamed.GiftRepository
import unnamed.ApiException

class GiftViewModel : ViewModel() {
    private val repository by lazy { GiftRepository(viewModelScope) }

    val records by lazy {
        MutableLiveData<GiftRecordBean>()
    }

    val recordsError by lazy {
        MutableLiveData<ApiException?>()
    }

    /**
     * Results are delivered through the records and recordsError LiveData rather than returned, so
     * observers receive each page the repository posts.
     */
    fun fetchGifts(page: Int, loadType: Int) {
        repository.fetch(page, loadType, records, recordsError)
    }
}
