/*
 * Holds lazily created UnPeekLiveData holders that screens share to signal one another: a sender
 * posts to a holder and observers of that same instance react. Unit holders only mark that
 * something happened, while Boolean, Int and list holders carry a value. Kotlin's lazy builds each
 * holder on first access, and every later read returns that instance for the ViewModel's lifetime.
 */
package com.lantatec.myplants.helper

import androidx.lifecycle.ViewModel
import com.lantatec.myplants.base.bean.gift.UserGiftInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class ShareViewModel : ViewModel() {

    /**
     * Sender and observer must reach the same ShareViewModel instance, since two instances hold
     * separate holders and events don't cross.
     */
    val closeEvent by lazy { UnPeekLiveData<Unit>() }
    val confirmEvent by lazy { UnPeekLiveData<Unit>() }
    val cancelEvent by lazy { UnPeekLiveData<Unit>() }

    val selectEvent by lazy { UnPeekLiveData<Unit>() }
    val luckyDotVisible by lazy { UnPeekLiveData<Boolean>() }
    val dismissEvent by lazy { UnPeekLiveData<Unit>() }

    val loadingState by lazy { UnPeekLiveData<Boolean>() }
    val errorEvent by lazy { UnPeekLiveData<Unit>() }
    val reloadEvent by lazy { UnPeekLiveData<Unit>() }
    val retryEvent by lazy { UnPeekLiveData<Unit>() }

    /**
     * No range is kept here, so any bounds come from whoever posts.
     */
    val progressState by lazy { UnPeekLiveData<Int>() }
    val successState by lazy { UnPeekLiveData<Boolean>() }
    val finishEvent by lazy { UnPeekLiveData<Unit>() }

    val submitEvent by lazy { UnPeekLiveData<Unit>() }
    val hintEvent by lazy { UnPeekLiveData<Int>() }
    val inviteRootClick by lazy { UnPeekLiveData<Unit>() }

    val refreshEvent by lazy { UnPeekLiveData<Unit>() }
    val giftListState by lazy { UnPeekLiveData<MutableList<UserGiftInfo>>() }
    val shareEvent by lazy { UnPeekLiveData<Unit>() }


    /**
     * The holders are public, so any caller can both post to them and observe them.
     */
    val userLoaded by lazy { UnPeekLiveData<Unit>() }
    val plantChanged by lazy { UnPeekLiveData<Int>() }
    val clearGiftEvent by lazy { UnPeekLiveData<Boolean>() }
    val refreshBox by lazy { UnPeekLiveData<Unit>() }
    val showAcquireGift by lazy { UnPeekLiveData<Unit>() }
    val refreshShop by lazy { UnPeekLiveData<Unit>() }
    val openBoxEvent by lazy { UnPeekLiveData<Unit>() }
    val autoPropEvent by lazy { UnPeekLiveData<Unit>() }
    val refreshStoreLive by lazy { UnPeekLiveData<Unit>() }
    val inviteRewardEvent by lazy { UnPeekLiveData<Unit>() }

    /** refreshShop under the name GameRepository posts to; MainActivity observes both names. */
    fun openExchangeEvent() = refreshShop
}
