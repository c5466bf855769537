/*
 * Loads and shows a Pangle rewarded video ad. loadAd asks the SDK for an ad once it has
 * initialized; until then it schedules a single delayed retry on the main thread. The load
 * listener stores the loaded ad and marks it loaded. showAd attaches the interaction listener,
 * which clears the loaded flag when the ad shows, pays the reward through callback and calls
 * reloadAd on dismissal. Listeners, request and pending job are created lazily and kept until
 * release clears them.
 */
package unnamed

import android.app.Activity
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class PangleRewardAd : BaseAdHelper() {

    private var loadListener: PAGRewardedAdLoadListener? = null
    private var rewardedAd: PAGRewardedAd? = null
    private var rewardRequest: PAGRewardedRequest? = null
    private var interactionListener: PAGRewardedAdInteractionListener? = null

    /**
     * Pending delayed retry; while it is non-null, further loadAd calls before SDK init schedule
     * nothing more.
     */
    private var loadJob: Job? = null

    override fun showAd(activity: Activity) {
        logMessage(" showAd")
        // Does nothing when no ad has loaded yet.
        rewardedAd?.let {
            // Built once and reused, so it keeps the activity from the first showAd call.
            if (interactionListener == null) interactionListener = createInteractionListener(activity)
            it.setAdInteractionListener(interactionListener)
            it.show(activity)
        }
    }

    override fun loadAd(activity: Activity) {
        logMessage(" initAdLoader")

        // Like the interaction listener, this captures the activity of the first loadAd call.
        if (loadListener == null) loadListener = createLoadListener(activity)
        if (rewardRequest == null) rewardRequest = PAGRewardedRequest()

        if (PAGSdk.isInitSuccess()) {
            // Any waiting retry is dropped because a real load is starting now.
            loadJob?.cancel()
            loadJob = null

            PAGRewardedAd.loadAd(PANGLE_REWARDED_AD, rewardRequest!!, loadListener!!)
        } else if (loadJob == null) {
            // SDK not ready yet: retry after a delay
            loadJob = CoroutineScope(Dispatchers.Main).launch {
                delay(RETRY_DELAY_MS)
                // Cleared before calling loadAd so that, if the SDK is still not ready, a new
                // retry can be scheduled.
                loadJob = null
                loadAd(activity)
            }
            loadJob?.start()
        }
    }

    private fun createLoadListener(activity: Activity) = object : PAGRewardedAdLoadListener {
        override fun onAdLoaded(ad: PAGRewardedAd) {
            logMessage(" onRewardedVideoAdRewarded")
            // Replaces any earlier ad reference.
            rewardedAd = ad
            setLoaded(true)
        }

        override fun onError(code: Int, message: String) {
            logMessage(" onError  $code   $message")
            reloadAd(activity)
        }
    }

    private fun createInteractionListener(activity: Activity) = object : PAGRewardedAdInteractionListener {
        override fun onAdShowed() {
            logMessage(" onAdShowed")
            // Marks the shown ad as used, so it is no longer reported as loaded.
            setLoaded(false)
            reportEvent(201, "GLADFromPAG")
        }

        override fun onAdClicked() {
            logMessage(" onAdClicked")
        }

        override fun onAdDismissed() {
            logMessage(" onAdDismissed")
            reloadAd(activity)
        }

        override fun onUserEarnedReward(item: PAGRewardItem?) {
            logMessage(" onUserEarnedReward")
            reportEvent(202, "GLADFromPAG")
            // The reward is paid here, once, when it is earned. A null rewardCount pays nothing.
            rewardCount?.let {
                callback?.invoke(it)
            }
        }

        override fun onUserEarnedRewardFail(code: Int, message: String?) {
            logMessage(" onUserEarnedRewardFail  $code  $message")
        }
    }

    fun reloadAd(activity: Activity) {
        logMessage(" reLoadAd")
        // retry gets loadAd as its first lambda and another reloadAd call as its second.
        retry({ loadAd(activity) }) { reloadAd(activity) }
    }

    private fun logMessage(text: String) {
        Logger.log("RewardAds PAG ----> $text")
    }

    /**
     * After this, a later loadAd recreates the listener and request with the activity passed to
     * that call.
     */
    fun release() {
        if (loadListener != null) loadListener = null
        if (rewardedAd != null) rewardedAd = null
        if (rewardRequest != null) rewardRequest = null
        if (interactionListener != null) interactionListener = null

        loadJob?.let {
            it.cancel()
            loadJob = null
        }
    }

    companion object {
        private const val PANGLE_REWARDED_AD = "YOUR_PANGLE_PLACEMENT_ID"
    }
}
