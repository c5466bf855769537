/*
 * Holds the LiveData the invite-code input screen reads. The repository receives viewModelScope,
 * which is cancelled when this ViewModel is cleared. Each call hands the repository the pair of
 * LiveData to post its outcome into.
 */
package com.lantatec.myplants.ui.invite.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lantatec.myplants.base.bean.invite.InputCode
import com.lantatec.myplants.base.bean.invite.InviteCodeStatus
import unnamed.InviteInputRepository
import unnamed.ApiException

class InviteInputViewModel : ViewModel() {

    private val repository by lazy { InviteInputRepository(viewModelScope) }

    val codeStatus by lazy { MutableLiveData<InviteCodeStatus>() }
    val codeStatusError by lazy { MutableLiveData<ApiException>() }
    val inputCode by lazy { MutableLiveData<InputCode>() }
    val resultStatus by lazy { MutableLiveData<ApiException>() }

    /**
     * One request fills codeStatus, or codeStatusError when it fails.
     */
    fun fetchStatus() {
        repository.getInputCodeStatus(codeStatus, codeStatusError)
    }

    /**
     * The code is passed on unchanged, and the outcome goes into inputCode or resultStatus.
     */
    fun submitCode(code: String) {
        repository.inviteInputCode(code, inputCode, resultStatus)
    }
}
