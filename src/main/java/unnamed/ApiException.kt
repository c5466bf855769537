package unnamed

import com.lantatec.myplants.base.bean.store.StoreAdError

/**
 * A failed request: the server's code and msg (or -100 and a local text for a failure on the way).
 * The repositories stamp what the caller needs to retry: position, key, error, loadType.
 */
class ApiException(val code: Int = -100, val msg: String? = null) : Exception(msg) {
    var position: Int = -1
    var key: String? = null
    var error: StoreAdError? = null
    var loadType: Int = 0
}
