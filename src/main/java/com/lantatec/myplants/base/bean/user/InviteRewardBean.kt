package com.lantatec.myplants.base.bean.user

/**
 * Invite reward info: the terms InviteRewardStore keeps for the invite screens.
 */
class InviteRewardBean(
    val invitePercent: Int? = null,
    val inviteReward: Int? = null,
    val inviteMaxCommission: Int? = null,
    val inviteInputReward: Int? = null
)
