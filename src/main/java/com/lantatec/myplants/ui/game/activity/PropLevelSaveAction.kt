/*
 * Stateless callback that passes a received PropLevelBean directly to
 * PropRewardManager.applyPropLevels.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.base.bean.prop.PropLevelBean
import unnamed.PropRewardManager

object PropLevelSaveAction : (PropLevelBean) -> Unit {
    override fun invoke(propLevel: PropLevelBean) {
        PropRewardManager.applyPropLevels(propLevel)
    }
}
