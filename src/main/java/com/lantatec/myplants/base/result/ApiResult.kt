package com.lantatec.myplants.base.result

/**
 * The envelope of every game server answer: code SUCCESS_CODE with data, or another code with msg.
 */
class ApiResult<T>(
    val code: Int = SUCCESS_CODE,
    val msg: String? = null,
    val data: T? = null
) {
    companion object {
        const val SUCCESS_CODE = 200
    }
}
