package com.lantatec.myplants.base.bean.user

/**
 * User info result: the account's id, invite code and name (LoginActivity saves them through
 * UserManager.saveUser and shows them on its info card).
 */
data class UserInfo(
    val userId: String? = null,
    val inviteCode: String? = null,
    val userName: String? = null
)
