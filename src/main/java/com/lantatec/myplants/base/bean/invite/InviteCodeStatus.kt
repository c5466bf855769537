package com.lantatec.myplants.base.bean.invite

/**
 * Whether the invite-code input is closed, and the code already entered if any.
 */
data class InviteCodeStatus(
    val disable: Boolean = false,
    val inviteCode: String? = null
)
