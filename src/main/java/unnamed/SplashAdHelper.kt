package unnamed

import android.app.Activity

/** AdManager's splash ad (id 3): an ironSource interstitial; loading it also starts ironSource. */
class SplashAdHelper : IronSourceInterstitialAd() {
    fun loadSplashAd(activity: Activity) = initLoader(activity)
}
