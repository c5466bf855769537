package com.lantatec.myplants.databind.gift

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.UserPrefs

/** The tap counter's state and the number of boxes waiting, for the main screen's binding. */
class GiftAssetsViewModel : ViewModel() {

  /** The boxes waiting to be opened. */
  val count: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  /** The amount the taps count up to. */
  val title: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  /** Taps may count (the user may go on). */
  val state: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

  /** The highest level is reached. */
  val flag: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

  init {
    count.postValue(0)
    title.postValue(UserPrefs.progressMax)
    state.postValue(UserPrefs.isUserContinue)
    flag.postValue(UserPrefs.isMaxTreasureLevel)
  }
}
