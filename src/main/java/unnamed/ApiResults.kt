package unnamed

import com.lantatec.myplants.base.result.ApiResult

/**
 * Returns the envelope itself when its code says success, else throws it as an ApiException.
 */
fun <T> ApiResult<T>.apiResult(): ApiResult<T> {
    if (code != ApiResult.SUCCESS_CODE) throw ApiException(code, msg)
    return this
}
