package com.lantatec.myplants.ui.game.activity

import unnamed.ShareViewModelHolder
import unnamed.ApiException

/** 清除盲盒列表逻辑 */
object ClearGiftListAction : Function1<ApiException, Unit> {
    /**
     * A fresh empty list is posted whatever error is passed in.
     */
    override fun invoke(error: ApiException) {
        /* 礼物列表清空 */
        ShareViewModelHolder.get().giftListState.postValue(mutableListOf())
    }
}
