package com.lantatec.myplants.base.bean.user

import androidx.annotation.Keep

/**
 * Third-party account data sent in the login request body (Params.loginInfo), so kept from
 * obfuscation like Params.
 */
@Keep
data class LoginInfoBean(
    val id: String = "",
    val name: String = "",
    val avatar: String = "",
    val email: String = ""
)
