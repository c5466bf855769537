package com.lantatec.myplants.databind.prop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.PropRewardManager
import unnamed.UserPrefs

class PropAssetsViewModel : ViewModel() {

  val seedLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val waterLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val sunLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val growthLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val healthLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val yieldLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val scoreLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val bonusLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val slotLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  /**
   * Values are read once, when the ViewModel is created, so later changes in UserPrefs reach
   * observers only if something posts them again.
   */
  init {
    seedLive.postValue(UserPrefs.prop1Level)
    sunLive.postValue(UserPrefs.prop2Level)
    healthLive.postValue(UserPrefs.prop3Level)
    // The countdown is a one-off snapshot in seconds, and nothing here makes it tick.
    scoreLive.postValue(PropRewardManager.getCountdownSeconds())
    waterLive.postValue(UserPrefs.prop1Num)
    growthLive.postValue(UserPrefs.prop2Num)
    yieldLive.postValue(UserPrefs.prop3Num)
    // The auto grants still left, as PropRewardManager.applyStoreInfo posts them.
    bonusLive.postValue(UserPrefs.autoMaxNum - UserPrefs.autoNum)
  }

}
