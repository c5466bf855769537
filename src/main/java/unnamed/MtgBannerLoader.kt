/*
 * Each load builds a fresh banner view and reports through the successCallback and failCallback
 * that BannerLoader holds. destroy releases the view. The subclasses only fix the tag used in logs
 * and error reports, and the unit id.
 */
package unnamed

import android.app.Activity
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

/**
 * A 320x50 dp banner over Mintegral's MBBannerView, for the banner networks BannerAdManager
 * names whose own SDK the code does not hold (PureWrap, FBook, JuKe, Track): each is this loader
 * under its own unit id.
 */
open class MtgBannerLoader(private val tag: String, private val unitId: String) : BannerLoader() {

    /**
     * Kept so that the next load or destroy can release it. It is null before the first load and
     * after destroy.
     */
    private var bannerView: MBBannerView? = null

    fun load(activity: Activity) {
        Logger.log("BannerAds $tag ----> load")
        // Releases the previous banner first, so a repeated load does not leave the older view
        // alive beside the new one.
        bannerView?.release()
        bannerView = MBBannerView(activity).apply {
            init(BannerSize(BannerSize.DEV_SET_TYPE, 320, 50), AdConfig.Mtg.bannerPlacementId, unitId)
            setBannerAdListener(object : BannerAdListener {
                override fun onLoadSuccessed(ids: MBridgeIds?) {
                    Logger.log("BannerAds $tag ----> onLoadSuccessed")
                    // this@apply is the MBBannerView, not the listener. The view itself goes to
                    // the success callback, which decides where to place it.
                    successCallback?.invoke(this@apply)
                }

                override fun onLoadFailed(ids: MBridgeIds?, message: String?) {
                    Logger.log("BannerAds $tag ----> onLoadFailed $message")
                    // An error is reported only when the SDK supplies a message, but failCallback
                    // runs either way.
                    message?.let { reportError(it, "GLADFrom$tag") }
                    failCallback?.invoke()
                }

                override fun onLogImpression(ids: MBridgeIds?) {
                    Logger.log("BannerAds $tag ----> onLogImpression")
                }
            })
            // Loading starts only after the listener is set, so it is in place before any result
            // comes back.
            load()
        }
    }

    fun destroy() {
        bannerView?.release()
        bannerView = null
    }
}

class PureWrapBannerLoader : MtgBannerLoader("PureWrap", AdConfig.Banner.pureWrapUnitId)

class JuKeBannerLoader : MtgBannerLoader("JuKe", AdConfig.Banner.juKeUnitId)

class TrackBannerLoader : MtgBannerLoader("Track", AdConfig.Banner.trackUnitId)

class FBookBannerLoader : MtgBannerLoader("FBook", AdConfig.Banner.fBookUnitId)
