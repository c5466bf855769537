package com.lantatec.myplants.base.bean.user

/**
 * Invite reward info. No caller reads a field of it yet, so it carries none.
 */
class InviteRewardBean
