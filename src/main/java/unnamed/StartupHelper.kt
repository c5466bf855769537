package unnamed

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.appnext.base.Appnext
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.mbridge.msdk.out.MBridgeSDKFactory

/**
 * What the main screen starts once it is created: the install referrer reading, the ad SDKs and
 * the ads AdManager holds.
 */
object StartupHelper {

    fun onMainCreated(activity: Activity) {
        readInstallReferrer(activity.applicationContext)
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

    /**
     * Until the first launch has reported it (MainActivity, when the first user info arrives), reads
     * the install referrer from the Play Store's referrer service and stores its details.
     */
    private fun readInstallReferrer(context: Context) {
        if (!UserPrefs.isFirstAuthDevices) return
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        val details = client.installReferrer
                        UserPrefs.setInstallReferrerCode(mapOf(
                            "install_referrer" to details.installReferrer.orEmpty(),
                            "referrer_click_timestamp_seconds" to details.referrerClickTimestampSeconds,
                            "install_begin_timestamp_seconds" to details.installBeginTimestampSeconds,
                            "google_play_instant" to details.googlePlayInstantParam
                        ))
                    } catch (e: RemoteException) {
                        Logger.log("install referrer: ${e.message}")
                    }
                } else {
                    Logger.log("install referrer unavailable: $responseCode")
                }
                client.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }
}
