/*
 * Loads one PAG banner for an activity, wraps its view in a centred FrameLayout and passes it to
 * the inherited success callback, or calls the inherited fail callback. loadBanner builds the
 * request and load listener once, then loads at once if the SDK reports init success, or registers
 * one init callback that loads once init succeeds. When a new banner arrives, the load listener
 * destroys the banner it held before, so only one is held at a time. release destroys the held
 * banner and drops the listener, so an init callback that fires afterwards loads nothing.
 */
package unnamed

import android.app.Activity
import android.view.Gravity
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize
import com.bytedance.sdk.openadsdk.api.init.PAGSdk

class PagBannerLoader : BannerLoader() {

    /**
     * The banner being shown; it is destroyed when a newer one loads or on release.
     */
    private var bannerAd: PAGBannerAd? = null

    /**
     * Stays set once registered, so each loader adds at most one init callback.
     */
    private var initCallback: PAGSdk.PAGInitCallback? = null

    /**
     * Built with the activity of the first call that finds it null; later calls reuse it, so
     * wrappers are made with that activity.
     */
    private var loadListener: PAGBannerAdLoadListener? = null

    private var bannerRequest: PAGBannerRequest? = null

    private fun log(msg: String) {
        Logger.log("BannerAds PAG ----> $msg")
    }

    fun loadBanner(activity: Activity) {
        log(" buildPAGAdView")
        if (bannerRequest == null) {
            bannerRequest = PAGBannerRequest(PAGBannerSize(360F.dp(), 46F.dp()))
        }

        if (loadListener == null) {
            loadListener = createLoadListener(activity)
        }

        // When init has not succeeded yet, the load is left to the init callback.
        if (PAGSdk.isInitSuccess()) {
            PAGBannerAd.loadAd("YOUR_PAG_BANNER_PLACEMENT_ID", bannerRequest!!, loadListener!!)
        } else {
            // The callback is added once; a second call before init finishes waits on the same one.
            if (initCallback == null) {
                initCallback = createInitCallback()
                PAGSdk.addPAGInitCallback(initCallback)
            }
        }
    }

    private fun createInitCallback() = object : PAGSdk.PAGInitCallback {
        override fun success() {
            log(" initSuccess")
            // A loader released while it waited has no listener, and loads nothing.
            loadListener?.let { PAGBannerAd.loadAd("YOUR_PAG_BANNER_PLACEMENT_ID", bannerRequest!!, it) }
        }

        override fun fail(code: Int, message: String?) {
            log(" initfail")
        }
    }

    private fun createLoadListener(activity: Activity) = object : PAGBannerAdLoadListener {
        override fun onError(code: Int, message: String?) {
            log("  onError   code:$code   message:$message")
            // The error is reported only when a message is present, but the fail callback runs
            // either way.
            message?.let { reportError(message, "GLADFromPAG") }
            failCallback?.invoke()
        }

        override fun onAdLoaded(ad: PAGBannerAd?) {
            log(" onAdLoaded")
            // A null ad counts as a failed load.
            if (ad == null) {
                failCallback?.invoke()
                return
            }

            ad.setAdInteractionListener(object : PAGBannerAdInteractionListener {
                override fun onAdClicked() {
                    log(" onAdClicked")
                }

                override fun onAdDismissed() {
                    log(" onAdDismissed")
                }

                override fun onAdShowed() {
                    log(" onAdShowed")
                }

            })

            val frameLayout = FrameLayout(activity)
            // The banner keeps its own size and is centred in the wrapper.
            frameLayout.addView(ad.bannerView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).also { it.gravity = Gravity.CENTER })
            // The earlier banner is destroyed before the new one replaces it, so it is not left
            // alive after being replaced.
            bannerAd?.destroy()
            bannerAd = ad
            successCallback?.invoke(frameLayout)
        }
    }

    /**
     * Clearing loadListener also stops a pending init callback from loading.
     */
    fun release() {
        bannerAd?.destroy()
        bannerAd = null
        loadListener = null
    }
}
