package unnamed

import java.io.IOException

interface HttpCallback {

    fun onFailure(call: HttpCall, e: IOException)

    /**
     * Implementations may throw IOException from onResponse, so the invoker must handle it.
     */
    @Throws(IOException::class)
    fun onResponse(call: HttpCall, response: HttpResponse)
}
