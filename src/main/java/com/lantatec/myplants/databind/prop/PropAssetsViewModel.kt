/*
 * Holds LiveData snapshots of prop assets for a data-bound view: the level and count of each of
 * three props, the auto-grant countdown and the grants left. The init block reads them once from
 * UserPrefs and PropRewardManager, and nothing here reads those stores again after construction.
 */
package com.lantatec.myplants.databind.prop

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.PropRewardManager
import unnamed.UserPrefs

class PropAssetsViewModel : ViewModel() {

  val prop1LevelLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val prop1NumLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val prop2LevelLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val prop2NumLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val prop3LevelLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val prop3NumLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val autoCountdownLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val autoLeftLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  /**
   * The init block posts nothing here, so this starts with no value until something sets it.
   */
  val speedEarningsLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  /**
   * postValue queues each value for the main thread, so observers attached right after
   * construction get them on a later main-loop pass rather than at once.
   */
  init {
    prop1LevelLive.postValue(UserPrefs.prop1Level)
    prop2LevelLive.postValue(UserPrefs.prop2Level)
    prop3LevelLive.postValue(UserPrefs.prop3Level)
    autoCountdownLive.postValue(PropRewardManager.getCountdownSeconds())
    prop1NumLive.postValue(UserPrefs.prop1Num)
    prop2NumLive.postValue(UserPrefs.prop2Num)
    prop3NumLive.postValue(UserPrefs.prop3Num)
    // The auto grants still left, as PropRewardManager.applyStoreInfo posts them.
    autoLeftLive.postValue(UserPrefs.autoMaxNum - UserPrefs.autoNum)
  }

}
