package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * What every ad helper shares: the loaded flag AdManager reads, the reward callback with the count
 * it is paid with, the state listener (201 shown, 202 reward or video end, 203 closed) with the tag
 * of the last event, and a delayed retry.
 */
abstract class BaseAdHelper {

    private var isLoaded = false

    /** Called with rewardCount when the ad pays (IronSource passes 203 on close). */
    var callback: ((Int) -> Unit)? = null

    var rewardCount: Int? = null

    private var stateListener: ((Int) -> Unit)? = null

    private var message = ""

    private var retryJob: Job? = null

    abstract fun showAd(activity: Activity)

    open fun loadAd(activity: Activity) {}

    open fun loadWithRetry(activity: Activity) {}

    fun setLoaded(loaded: Boolean) {
        isLoaded = loaded
    }

    fun addIfLoaded(ids: MutableList<Int>, id: Int) {
        if (isLoaded) ids += id
    }

    fun setOnStateListener(listener: (Int) -> Unit) {
        stateListener = listener
    }

    fun getMessage(): String = message

    fun reportEvent(state: Int, tag: String) {
        message = tag
        stateListener?.invoke(state)
    }

    fun reportError(error: String, tag: String) {
        Logger.log("$tag error: $error")
    }

    /** Runs load after a delay; if load throws, again schedules the next try. */
    fun retry(load: () -> Unit, again: () -> Unit) {
        retryJob?.cancel()
        retryJob = CoroutineScope(Dispatchers.Main).launch {
            delay(RETRY_DELAY_MS)
            runCatching(load).onFailure {
                Logger.log("ad retry failed: ${it.message}")
                again()
            }
        }
    }

    companion object {
        const val RETRY_DELAY_MS = 10000L
    }
}
