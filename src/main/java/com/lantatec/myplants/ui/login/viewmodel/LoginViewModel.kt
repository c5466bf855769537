/*
 * Keeps a lazily created user LiveData and hands each login request, with its login type and that
 * LiveData, to a LoginRequester tied to viewModelScope.
 */
package com.lantatec.myplants.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lantatec.myplants.base.bean.user.LoginInfoBean
import com.lantatec.myplants.base.bean.user.UserBean

import unnamed.LoginRequester

class LoginViewModel : ViewModel() {

    /**
     * Created on first access, so observers and login() share one instance.
     */
    val userLiveData : MutableLiveData<UserBean> by lazy { MutableLiveData<UserBean>() }

    val loginRequester by lazy { LoginRequester(viewModelScope) }

    fun login(loginInfo: LoginInfoBean, loginType: Int){
        loginRequester.login(loginInfo, loginType, userLiveData)
    }


}
