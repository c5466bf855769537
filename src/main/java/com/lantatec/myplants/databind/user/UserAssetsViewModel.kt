package com.lantatec.myplants.databind.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.NumberFormatter
import unnamed.UserPrefs
import unnamed.UserStats

class UserAssetsViewModel : ViewModel() {

  val nameLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val emailLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val levelLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val countLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val titleLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val bioLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val streakLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val goalLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val activeLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

  val rankLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  /**
   * This runs once per ViewModel instance. postValue delivers on the main thread later, so reading
   * value right after construction can still give null.
   */
  init {
    countLive.postValue(UserPrefs.getUserGold())
    levelLive.postValue(UserPrefs.getUserDiamond())
    // The title is stored after passing through NumberFormatter, so observers get the formatted
    // string rather than the raw value.
    titleLive.postValue(NumberFormatter.formatCompactString(UserStats.money))
    bioLive.postValue(UserStats.progressText)
    streakLive.postValue(UserStats.progress)
    goalLive.postValue(UserStats.progressMax)
    activeLive.postValue(UserStats.isProgressFull)
    nameLive.postValue(UserPrefs.getUserInviteFriendNum())
    // The bindings read emailLive as the level (an Int) and rankLive as the commission text.
    emailLive.postValue(UserPrefs.treasureLevel)
    rankLive.postValue(UserPrefs.getUserInviteCommissionSum())
  }

}
