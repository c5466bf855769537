/*
 * Backs the share-invite fragment. fetchReward hands the repository rewardData and statusData, and
 * the fragment ends its refresh when either one arrives.
 */
package com.lantatec.myplants.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.user.InviteRewardBean
import unnamed.InviteRepository
import unnamed.ApiException

class InviteViewModel : ViewModel() {

    private val repository by lazy { InviteRepository(viewModelScope) }

    val rewardData by lazy { MutableLiveData<InviteRewardBean>() }
    val statusData by lazy { MutableLiveData<ApiException>() }

    fun fetchReward() {
        repository.requestReward(rewardData, statusData)
    }
}
