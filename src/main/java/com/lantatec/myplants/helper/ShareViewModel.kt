package com.lantatec.myplants.helper

import androidx.lifecycle.ViewModel
import com.lantatec.myplants.base.bean.gift.UserGiftInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Holds the events and states for screens that obtain this ViewModel. It outlives configuration
 * changes, so values set before a rotation are still held here afterwards.
 */
class ShareViewModel : ViewModel() {

    /**
     * Each holder is created on the first call to its getter. Kotlin's default lazy is
     * synchronized, so concurrent first calls still get the one instance that senders and
     * observers share.
     */
    private val closeEvent by lazy { UnPeekLiveData<Unit>() }
    private val confirmEvent by lazy { UnPeekLiveData<Unit>() }
    private val cancelEvent by lazy { UnPeekLiveData<Unit>() }

    private val selectEvent by lazy { UnPeekLiveData<Unit>() }
    private val visibleState by lazy { UnPeekLiveData<Boolean>() }
    private val dismissEvent by lazy { UnPeekLiveData<Unit>() }

    private val loadingState by lazy { UnPeekLiveData<Boolean>() }
    private val errorEvent by lazy { UnPeekLiveData<Unit>() }
    private val reloadEvent by lazy { UnPeekLiveData<Unit>() }
    private val retryEvent by lazy { UnPeekLiveData<Unit>() }

    private val progressState by lazy { UnPeekLiveData<Int>() }
    private val successState by lazy { UnPeekLiveData<Boolean>() }
    private val finishEvent by lazy { UnPeekLiveData<Unit>() }

    private val submitEvent by lazy { UnPeekLiveData<Unit>() }
    private val countState by lazy { UnPeekLiveData<Int>() }
    private val copyEvent by lazy { UnPeekLiveData<Unit>() }

    private val refreshEvent by lazy { UnPeekLiveData<Unit>() }
    private val giftListState by lazy { UnPeekLiveData<ArrayList<UserGiftInfo>>() }
    private val shareEvent by lazy { UnPeekLiveData<Unit>() }

    /**
     * Getters return the holder itself, so any caller can both post to it and observe it.
     */
    fun getShareEvent(): UnPeekLiveData<Unit> = shareEvent

    fun getCopyEvent(): UnPeekLiveData<Unit> = copyEvent

    fun getSelectEvent(): UnPeekLiveData<Unit> = selectEvent

    fun getSubmitEvent(): UnPeekLiveData<Unit> = submitEvent

    fun getGiftListState(): UnPeekLiveData<ArrayList<UserGiftInfo>> = giftListState

    fun getRefreshEvent(): UnPeekLiveData<Unit> = refreshEvent

    fun getReloadEvent(): UnPeekLiveData<Unit> = reloadEvent
    fun getLoadingState(): UnPeekLiveData<Boolean> = loadingState

    fun getProgressState(): UnPeekLiveData<Int> = progressState

    fun getCancelEvent(): UnPeekLiveData<Unit> = cancelEvent

    fun getCloseEvent(): UnPeekLiveData<Unit> = closeEvent

    fun getConfirmEvent(): UnPeekLiveData<Unit> = confirmEvent

    fun getFinishEvent(): UnPeekLiveData<Unit> = finishEvent

    fun getErrorEvent(): UnPeekLiveData<Unit> = errorEvent

    fun getCountState(): UnPeekLiveData<Int> = countState

    fun getDismissEvent(): UnPeekLiveData<Unit> = dismissEvent

    fun getRetryEvent(): UnPeekLiveData<Unit> = retryEvent

    fun getVisibleState(): UnPeekLiveData<Boolean> = visibleState

    fun getSuccessState(): UnPeekLiveData<Boolean> = successState

}
