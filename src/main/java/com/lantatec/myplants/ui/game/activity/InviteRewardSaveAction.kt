/*
 * Stateless callback that hands an invite reward, possibly null, straight to
 * UserManager.saveInviteReward.
 */
package com.lantatec.myplants.ui.game.activity

import com.lantatec.myplants.base.bean.user.InviteRewardBean
import unnamed.UserManager

object InviteRewardSaveAction : (InviteRewardBean?) -> Unit {
    override fun invoke(inviteReward: InviteRewardBean?) {
        UserManager.saveInviteReward(inviteReward)
    }
}
