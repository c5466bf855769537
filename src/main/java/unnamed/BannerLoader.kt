package unnamed

import android.view.View

/**
 * A banner network loader (PagBannerLoader, MtgBannerLoader): it hands the loaded banner view to
 * the success callback, or calls the fail callback.
 */
abstract class BannerLoader {

    protected var successCallback: ((View) -> Unit)? = null

    protected var failCallback: (() -> Unit)? = null

    fun setOnSuccess(callback: (View) -> Unit) {
        successCallback = callback
    }

    fun setOnFail(callback: () -> Unit) {
        failCallback = callback
    }

    /** Drops the callbacks, so a late result of this loader reaches nobody. */
    fun recycle() {
        successCallback = null
        failCallback = null
    }

    fun reportError(error: String, tag: String) {
        Logger.log("$tag error: $error")
    }
}

/** dp to whole px. */
fun Float.dp(): Int = Logger.toPx(this).toInt()
