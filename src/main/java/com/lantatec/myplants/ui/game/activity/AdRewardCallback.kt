package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.base.bean.glad.GlAdInfo
import com.lantatec.myplants.ui.game.viewmodel.GameViewModel

/** 广告完成回调处理器 */
class AdRewardCallback(
    private val viewModel: GameViewModel,
    private val info: GlAdInfo,
) : Function1<Int, Unit> {
    override fun invoke(consumeCount: Int) {
        // Reports the ad event for this ad's id, passing the caller's count.
        viewModel.requestAdsEvent(info.id, consumeCount)
    }
}
