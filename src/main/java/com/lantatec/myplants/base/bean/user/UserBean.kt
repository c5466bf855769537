package com.lantatec.myplants.base.bean.user

/**
 * Device/login result: the user and the app update info.
 */
data class UserBean(
    val user: UserInfo? = null,
    val hasUpdate: Boolean = false,
    val force: Boolean = false,
    val updateUrl: String? = null
)
