package unnamed

import android.app.Activity
import com.appnext.base.Appnext
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.mbridge.msdk.out.MBridgeSDKFactory

/** What the main screen starts once it is created: the ad SDKs and the ads AdManager holds. */
object StartupHelper {

    fun onMainCreated(activity: Activity) {
        PAGSdk.init(activity, PAGConfig.Builder().appId(AdConfig.Keys.PANGLE_APP_ID).build(), object : PAGSdk.PAGInitCallback {
            override fun success() {
                Logger.log("PAG init success")
            }

            override fun fail(code: Int, message: String?) {
                Logger.log("PAG init fail $code $message")
            }
        })
        val mbridge = MBridgeSDKFactory.getMBridgeSDK()
        mbridge.init(mbridge.getMBConfigurationMap(AdConfig.Keys.MTG_APP_ID, AdConfig.Keys.MTG_APP_KEY), activity.applicationContext)
        Appnext.init(activity)
        // ironSource starts in SplashAdHelper.loadSplashAd, which attachActivity calls.
        AdManager.instance.attachActivity(activity)
    }
}
