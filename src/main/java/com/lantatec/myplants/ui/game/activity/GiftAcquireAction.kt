package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.ui.game.viewmodel.GameViewModel
import unnamed.ApiException

/** 广告盲盒确认领取逻辑 */
class GiftAcquireAction(
    private val userBox: ApiException,
    private val activity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        // With no treasure id, nothing is opened and the dialog's loading state stays unchanged.
        val bind = userBox.key ?: return
        // 开启盲盒
        val viewModel: GameViewModel = activity.mViewModel
        viewModel.openTreasure(bind)
        // 开启加载
        activity.getAcquireGiftDialogOf()?.setOpenLoading(true)
    }
}
