/*
 * Exposes the user's currency, progress, invite and treasure figures as LiveData for data binding.
 * The init block takes a one-time snapshot from UserPrefs and UserStats. Gold and diamond are
 * posted as raw Ints, while money goes through NumberFormatter as a compact string. Invite friend
 * count and commission sum arrive as Strings from UserPrefs.
 */
package com.lantatec.myplants.databind.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.NumberFormatter
import unnamed.UserPrefs
import unnamed.UserStats

class UserAssetsViewModel : ViewModel() {

  val inviteFriendNumLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val treasureLevelLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val diamondLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val goldLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val moneyLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val progressTextLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  val progressLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  val progressMaxLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

  /**
   * This copies UserStats.isProgressFull and does not compare progress with progressMax here.
   */
  val progressFullLive: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

  val inviteCommissionLive: MutableLiveData<String> by lazy { MutableLiveData<String>() }

  /**
   * Each postValue is applied later on the main thread, so reading value right after construction
   * may still return null.
   */
  init {
    goldLive.postValue(UserPrefs.getUserGold())
    diamondLive.postValue(UserPrefs.getUserDiamond())
    // The money is stored after passing through NumberFormatter, so observers get the formatted
    // string rather than the raw value.
    moneyLive.postValue(NumberFormatter.formatCompactString(UserStats.money))
    progressTextLive.postValue(UserStats.progressText)
    progressLive.postValue(UserStats.progress)
    progressMaxLive.postValue(UserStats.progressMax)
    progressFullLive.postValue(UserStats.isProgressFull)
    inviteFriendNumLive.postValue(UserPrefs.getUserInviteFriendNum())
    treasureLevelLive.postValue(UserPrefs.treasureLevel)
    inviteCommissionLive.postValue(UserPrefs.getUserInviteCommissionSum())
  }

}
