package unnamed

import android.app.Activity

/** AdManager's interstitial ad (id 4): a Mintegral new interstitial. */
class InterstitialAdHelper : MtgInterstitialAd() {
    fun loadInterstitialAd(activity: Activity) = loadAd(activity)
}
