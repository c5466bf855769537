package com.lantatec.myplants.databind.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UserPrefs

/** The tap counter's state and the number of boxes waiting, for the main screen's binding. */
class GiftAssetsViewModel : ViewModel() {

  /** The boxes waiting to be opened. */
  val count: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  /** The amount the taps count up to. */
  val progressMax: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  /** Taps may count (the user may go on). */
  val canContinue: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

  /** The highest level is reached. */
  val maxLevel: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

  init {
    count.postValue(0)
    progressMax.postValue(UserPrefs.progressMax)
    canContinue.postValue(UserPrefs.isUserContinue)
    maxLevel.postValue(UserPrefs.isMaxTreasureLevel)
  }
}
