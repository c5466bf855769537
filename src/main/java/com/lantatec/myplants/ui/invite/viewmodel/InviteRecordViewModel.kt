/*
 * Serves invite record pages. Each load hands the repository listInfo and loadStatus, which the
 * record screen observes for a page or an ApiException.
 */
package com.lantatec.myplants.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.invite.InviteListInfo
import unnamed.InviteRecordRepository
import unnamed.ApiException

class InviteRecordViewModel : ViewModel() {

    private val repository by lazy { InviteRecordRepository(viewModelScope) }

    val listInfo by lazy { MutableLiveData<InviteListInfo>() }
    val loadStatus by lazy { MutableLiveData<ApiException>() }

    /**
     * Page and size are forwarded as given, so the caller keeps track of which page comes next.
     */
    fun loadRecords(page: Int, size: Int) {
        repository.fetchRecords(page, size, listInfo, loadStatus)
    }
}
