/*
 * Wraps an Appnext rewarded video for the base ad helper. loadAd builds or reuses a RewardedVideo
 * tied to the calling activity, attaches the callbacks and starts a load. showAd plays the video
 * only when it is loaded and was made for that same activity; otherwise it loads instead. Opening
 * clears both the loaded flag and videoEnded. The video-ended callback sets videoEnded, reports an
 * event and reloads, so a later close passes rewardCount to callback. Errors and video end both go
 * through reloadAd, which hands loadAd and itself to retry for the same activity.
 */
package unnamed

import android.app.Activity
import com.appnext.ads.fullscreen.RewardedConfig
import com.appnext.ads.fullscreen.RewardedVideo
import com.appnext.core.AppnextAdCreativeType
import com.appnext.core.callbacks.OnAdClicked
import com.appnext.core.callbacks.OnAdClosed
import com.appnext.core.callbacks.OnAdError
import com.appnext.core.callbacks.OnAdLoaded
import com.appnext.core.callbacks.OnAdOpened
import com.appnext.core.callbacks.OnVideoEnded

class AppnextRewardedAd : BaseAdHelper() {
    var rewardedVideo: RewardedVideo? = null

    /**
     * Set only by onVideoEnded and cleared on each open, so closing a video that did not play to
     * its end gives no reward.
     */
    private var videoEnded = false

    /** The activity rewardedVideo was made with. */
    private var videoActivity: Activity? = null

    /**
     * These callbacks are kept as fields so the same instances are attached on every loadAd. The
     * error and video-ended callbacks are built on each call instead, because they capture the
     * activity.
     */
    private val onLoadedCallback = OnAdLoaded { placementId, type ->
        onAdLoadedHandler(placementId, type)
    }
    private val onOpenedCallback = OnAdOpened {
        onAdOpened()
    }
    private val onClickedCallback = OnAdClicked {
        onAdClickedHandler()
    }
    private val onClosedCallback = OnAdClosed {
        onAdClosedHandler()
    }


    private fun onAdOpened() {
        logMessage(" OnAdOpened ")
        setLoaded(false)
        videoEnded = false
        reportEvent(201, "GLADFromAppNext")
    }


    private fun onVideoEnded(activity: Activity) {
        logMessage(" OnVideoEnded ")
        videoEnded = true
        reportEvent(202, "GLADFromAppNext")
        // The next load starts here, when the video ends, not in the close handler.
        reloadAd(activity)
    }

    private fun onAdClickedHandler() {
        logMessage(" OnAdClicked ")
    }

    private fun onAdClosedHandler() {
        logMessage(" OnAdClosed ")
        // The callback is called only when the video ended and rewardCount is non-null, with that count.
        if (!videoEnded) return
        rewardCount?.let {
            callback?.invoke(it)
        }
    }

    private fun onAdErrorHandler(activity: Activity, error: String?) {
        logMessage(" OnAdError " + error)
        reloadAd(activity)
    }

    private fun onAdLoadedHandler(placementId: String?, type: AppnextAdCreativeType?) {
        setLoaded(true)
        logMessage(" OnAdLoaded   $placementId    $type ")
    }

    private val rewardedConfig = RewardedConfig().also {
        it.mute = false
        it.videoLength = "15"
        it.orientation = "portrait"
    }

    override fun showAd(activity: Activity) {
        logMessage(" showAd  ${rewardedVideo?.isAdLoaded}")
        // The identity check means a video made for another activity is never shown. loadAd
        // replaces it, so the first showAd from a new activity only starts a load.
        if (videoActivity === activity && rewardedVideo?.isAdLoaded == true) {
            rewardedVideo?.showAd()
        } else {
            loadAd(activity)
        }
    }


    fun logMessage(string: String) {
        Logger.log("RewardAds AppNext ----> $string")
    }

    override fun loadAd(activity: Activity) {
        logMessage("initAdLoader  adLoaded：${onLoadedCallback}")
        // One RewardedVideo is created and reused while the calls come from the same activity; a new
        // activity gets a new one bound to it.
        if (rewardedVideo == null || videoActivity !== activity) {
            rewardedVideo = RewardedVideo(activity, "YOUR_APPNEXT_PLACEMENT_ID", rewardedConfig)
            videoActivity = activity
        }
        rewardedVideo?.setOnAdLoadedCallback(onLoadedCallback)
        rewardedVideo?.setOnAdOpenedCallback(onOpenedCallback)
        rewardedVideo?.setOnAdClickedCallback(onClickedCallback)
        rewardedVideo?.setOnAdClosedCallback(onClosedCallback)
        rewardedVideo?.setOnAdErrorCallback(createErrorCallback(activity))
        rewardedVideo?.setOnVideoEndedCallback(createVideoEndedCallback(activity))
        rewardedVideo?.loadAd()
    }

    fun createErrorCallback(activity: Activity) = OnAdError {
        onAdErrorHandler(activity, it)
    }

    fun createVideoEndedCallback(activity: Activity) = OnVideoEnded {
        onVideoEnded(activity)
    }

    fun reloadAd(activity: Activity) {
        logMessage("reLoadAd")
        // retry is given both a load step and this method itself, each bound to the same activity.
        retry({ loadAd(activity) }, { reloadAd(activity) })
    }

}
