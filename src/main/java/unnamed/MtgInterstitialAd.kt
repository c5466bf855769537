/*
 * Wraps one MBridge new-interstitial handler behind the load and show calls of BaseAdHelper. The
 * first loadAd builds the handler from the AdConfig.Mtg placement and unit IDs and attaches a
 * listener, and every loadAd then asks it to load. Later calls reuse that handler and listener,
 * which stay tied to the activity given first. The listener drives the shared loaded state through
 * setLoaded: it goes true when resources finish loading and false when the ad closes, and a close
 * also starts a new load through loadWithRetry.
 */
package unnamed

import android.app.Activity
import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo

open class MtgInterstitialAd : BaseAdHelper() {
    /**
     * Stays null until the first loadAd, so showAd called before any load does nothing.
     */
    private var interstitialHandler: MBNewInterstitialHandler? = null

    override fun showAd(activity: Activity) {
        log(" showAd")
        interstitialHandler?.show()
    }

    override fun loadAd(activity: Activity) {
        log(" initAdLoader")
        // The handler and its listener are made only once, so the listener keeps the activity from
        // that first call, even when later loads pass a different activity.
        if (interstitialHandler == null) {
            interstitialHandler = MBNewInterstitialHandler(activity, AdConfig.Mtg.interstitialPlacementId, AdConfig.Mtg.interstitialUnitId).apply {
                setInterstitialVideoListener(createListener(activity))
            }
        }
        interstitialHandler?.load()
    }

    private fun createListener(activity: Activity) = object : NewInterstitialListener {
        override fun onAdClicked(ids: MBridgeIds?) {
            log("  onAdClicked  ----> p0:${ids}")
        }

        override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
            log("  onAdClose  ----> p0:${ids}  p1:${info}")
            // The closed ad is marked unloaded before the reload starts. callback fires only when
            // rewardCount is set.
            setLoaded(false)
            loadWithRetry(activity)
            reportEvent(203, "GLADFromMTG")
            rewardCount?.let { callback?.invoke(it) }
        }

        override fun onAdCloseWithNIReward(ids: MBridgeIds?, info: RewardInfo?) {
            log("  onAdCloseWithNIReward  ----> p0:${ids}  p1:${info}")
        }

        override fun onAdShow(ids: MBridgeIds?) {
            log("  onAdShow  ----> p0:${ids}")
        }

        override fun onEndcardShow(ids: MBridgeIds?) {
            log("  onEndcardShow  ----> p0:${ids}")
        }

        override fun onLoadCampaignSuccess(ids: MBridgeIds?) {
            log("onLoadCampaignSuccess  ----> p0:${ids}")
        }

        override fun onResourceLoadFail(ids: MBridgeIds?, message: String?) {
            log("  onResourceLoadFail  ----> p0:${ids}  p1:${message}")
        }

        override fun onResourceLoadSuccess(ids: MBridgeIds?) {
            log("  onResourceLoadSuccess  ----> p0:${ids}")
            // The loaded flag is set only when the SDK passes non-null ids; a null ids leaves the
            // state as it was.
            ids?.let {
                setLoaded(true)
            }
        }

        override fun onShowFail(ids: MBridgeIds?, message: String?) {
            log("  onShowFail  ----> p0:${ids}  p1:${message}")
        }

        override fun onVideoComplete(ids: MBridgeIds?) {
            log("  onVideoComplete  ----> p0:${ids}")
        }

    }

    /**
     * The second callback re-enters this method, so retries chain through retry.
     */
    override fun loadWithRetry(activity: Activity) {
        retry({
            loadAd(activity)
        }, {
            loadWithRetry(activity)
        })
    }

    private fun log(message: String) {
        // Every line from this class carries one fixed prefix, so its SDK events can be filtered
        // out of the shared log.
        Logger.log("InterPage MTG ----> $message")
    }
}
