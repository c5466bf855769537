/*
 * Zero-argument action that opens the treasure whose id is the error's key and switches the
 * acquire-gift dialog into loading.
 */
package com.lantatec.myplants.ui.game.activity

import unnamed.ApiException

/** 广告盲盒确认领取逻辑 */
class OpenTreasureAction(
    private val error: ApiException,
    private val activity: MainActivity,
) : Function0<Unit> {
    override fun invoke() {
        // A null key returns here, so nothing opens and no loading shows.
        val treasureId = error.key ?: return
        // 开启盲盒
        activity.mViewModel.openTreasure(treasureId)
        // 开启加载
        activity.getAcquireGiftDialogOf()?.setOpenLoading(true)
    }
}
