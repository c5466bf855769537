/*
 * Stateless callback that passes received StoreInfo directly to PropRewardManager.applyStoreInfo.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.base.bean.store.StoreInfo
import unnamed.PropRewardManager

object StoreSaveAction : (StoreInfo) -> Unit {
    override fun invoke(storeInfo: StoreInfo) {
        PropRewardManager.applyStoreInfo(storeInfo)
    }
}
