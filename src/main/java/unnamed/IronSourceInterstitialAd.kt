/*
 * Connects the IronSource interstitial SDK to the base ad helper, with this object as the
 * listener. initLoader must run first: it registers the listener, initializes the SDK for
 * interstitials and requests the first load. The loaded flag follows the ready and opened events.
 * Each close invokes callback with 203 and requests the next interstitial, so every load after the
 * first comes from a close.
 */
package unnamed

import android.app.Activity
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener

open class IronSourceInterstitialAd : BaseAdHelper(), InterstitialListener {
    override fun showAd(activity: Activity) {
        logMessage("showAd  ${IronSource.isInterstitialReady()}")
        // Readiness is asked of the SDK directly rather than the loaded flag, and nothing happens
        // when no interstitial is ready.
        if (IronSource.isInterstitialReady()) {
            IronSource.showInterstitial()
        }
    }

    fun logMessage(string: String){
        Logger.log("InterPage IronSource ----> $string")
    }

    fun clearState() {

    }

    fun initLoader(activity: Activity) {
        logMessage("initAdLoader")
        // The listener is set before the load request, so ready and failure events for this load
        // reach this object.
        IronSource.setInterstitialListener(this)
       IronSource.init(activity, AdConfig.Keys.ironSourceAppKey(),IronSource.AD_UNIT.INTERSTITIAL)
        IronSource.loadInterstitial()
    }

    override fun onInterstitialAdClicked() {
        logMessage("onInterstitialAdClicked")
    }

    override fun onInterstitialAdClosed() {
        logMessage("onInterstitialAdClosed")
        callback?.invoke(203)
        IronSource.loadInterstitial()
    }

    /**
     * Failed loads are only logged. No new load is requested here, so the next attempt waits for a
     * later close or initLoader call.
     */
    override fun onInterstitialAdLoadFailed(error: IronSourceError?) {
        logMessage(" onInterstitialAdLoadFailed errorCode: " + error?.errorCode.toString() + "     message:" + error?.errorMessage)
    }

    override fun onInterstitialAdOpened() {
        logMessage("onInterstitialAdOpened")
        // The shown interstitial is used up, so it is no longer offered.
        setLoaded(false)
    }

    override fun onInterstitialAdReady() {
        setLoaded(true)
        logMessage(" onInterstitialAdReady")
    }

    override fun onInterstitialAdShowFailed(error: IronSourceError?) {
        error?.let {
          reportError(error.errorMessage,"GLADFromIronSource")
          logMessage("ErrorCode:${error.errorCode}, ErrorMsg:${error.errorMessage}")
        }
    }

    override fun onInterstitialAdShowSucceeded() {
        logMessage("onInterstitialAdShowSucceeded")
    }


}
