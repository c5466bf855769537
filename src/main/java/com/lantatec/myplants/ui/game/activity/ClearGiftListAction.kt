package com.lantatec.myplants.ui.game.activity

import unnamed.EventBus
import unnamed.UserBox

/** 清除盲盒列表逻辑 */
object ClearGiftListAction : Function1<UserBox, Unit> {
    /**
     * A fresh empty list is posted whatever error is passed in.
     */
    override fun invoke(error: UserBox) {
        /* 礼物列表清空 */
        EventBus.getInstance().getGiftListData().postValue(mutableListOf())
    }
}
