package unnamed

import android.app.Activity

/**
 * Holds one helper per ad kind, each created on first request and then reused. releaseAds clears
 * them so the next request builds a fresh one.
 */
class AdManager {

    private var rewardAd: RewardAdHelper? = null
    private var splashAd: SplashAdHelper? = null
    private var bannerAd: BannerAdHelper? = null
    private var videoAd: PangleRewardAd? = null
    private var interstitialAd: InterstitialAdHelper? = null
    private var appnextAd: AppnextRewardedAd? = null

    fun getOrCreateAppnextAd(): AppnextRewardedAd? {
        return if (appnextAd != null) {
            appnextAd
        } else { appnextAd = AppnextRewardedAd()
            appnextAd
        }
    }
    fun getOrCreateRewardAd(): RewardAdHelper? {
           return if (rewardAd != null) {
            rewardAd
        } else { rewardAd = RewardAdHelper()
            rewardAd
        }
    }
    fun getOrCreateSplashAd(): SplashAdHelper? {
        return if (splashAd != null) {
            splashAd
        } else { splashAd = SplashAdHelper()
            splashAd
        }
    }

    fun getOrCreateInterstitialAd(): InterstitialAdHelper? {
        return if (interstitialAd != null) {
            interstitialAd
        } else { interstitialAd = InterstitialAdHelper()
            interstitialAd
        }
    }
    fun getOrCreateVideoAd(): PangleRewardAd? {
        return if (videoAd != null) {
            videoAd
        } else { videoAd = PangleRewardAd()
            videoAd
        }
    }
    fun getOrCreateBannerAd(): BannerAdHelper? {
        return if (bannerAd != null) {
            bannerAd
        } else { bannerAd = BannerAdHelper()
            bannerAd
        }
    }

    fun releaseAds() {
        splashAd = null
        bannerAd = null
        rewardAd = null
        interstitialAd = null
        videoAd?.release()
        videoAd = null
        appnextAd = null
    }

    fun attachActivity(activity: Activity) {
        this@AdManager.getOrCreateSplashAd()?.loadSplashAd(activity)
        this@AdManager.getOrCreateBannerAd()?.loadBannerAd(activity)
        this@AdManager.getOrCreateRewardAd()?.loadRewardAd(activity)
        this@AdManager.getOrCreateVideoAd()?.loadAd(activity)
        this@AdManager.getOrCreateInterstitialAd()?.loadInterstitialAd(activity)
        this@AdManager.getOrCreateAppnextAd()?.loadAd(activity)
    }

    private val loadedIds = mutableListOf<Int>()

    private var onMessageListener: ((String) -> Unit)? = null

    fun setOnMessageListener(listener: (String) -> Unit) {
        onMessageListener = listener
    }

    private var rewardCount: Int? = null
    private var onRewardListener: ((Int) -> Unit)? = null

    /** The shown helper pays listener with count (its rewardCount) when its ad pays. */
    fun setOnRewardListener(count: Int, listener: (Int) -> Unit) {
        rewardCount = count
        onRewardListener = listener
    }

    /**
     * Only helpers that already exist are checked, and the ids match the cases in showAd. One
     * loaded ad is picked at random. Returns false, showing nothing, when none is loaded.
     */
    fun showLoadedAd(activity: Activity): Boolean {
        // loadedIds is a reused field, so it is cleared to drop ids left over from an earlier
        // call.
        loadedIds.clear()
        rewardAd?.addIfLoaded(loadedIds, 1)
        splashAd?.addIfLoaded(loadedIds, 3)
        interstitialAd?.addIfLoaded(loadedIds, 4)
        appnextAd?.addIfLoaded(loadedIds, 5)
        videoAd?.addIfLoaded(loadedIds, 6)
        bannerAd?.addIfAvailable(loadedIds, 2, 0)
        return if (loadedIds.isNotEmpty()) {
            val id: Int = loadedIds.random()
            showAd(id, activity)
            true
        } else {
            false
        }

    }
    private var onCloseListener: (() -> Unit)? = null

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }
    /**
     * Ids map as 1 reward, 2 banner, 3 splash, 4 interstitial, 5 Appnext and 6 video, and any other
     * id does nothing. Unlike showLoadedAd, this creates the helper if it is missing.
     */
    fun showAd(id: Int, activity: Activity) {
        val adHelper = when (id) {
            1 -> {
                this@AdManager.getOrCreateRewardAd()
            }
            2 -> {
                this@AdManager.getOrCreateBannerAd()
            }
            3 -> {
                this@AdManager.getOrCreateSplashAd()
            }
            4 -> {
                this@AdManager.getOrCreateInterstitialAd()
            }
            5 -> {
                this@AdManager.getOrCreateAppnextAd()
            }
            6 -> {
                this@AdManager.getOrCreateVideoAd()
            }
            else -> {
                null
            }
        }
        // The listeners are attached before showAd(). State 203 (closed) calls the close listener if
        // one is set, and 202 forwards the helper's message.
        adHelper?.apply {
            rewardCount = this@AdManager.rewardCount
            callback = onRewardListener
            setOnStateListener { state ->
                when (state) {
                    203 -> {
                        onCloseListener?.invoke()
                    }
                    202 -> {
                        onMessageListener?.let {
                            it(getMessage())
                        }
                    }
                }
            }
            showAd(activity)
        }
    }


    companion object {

        /**
         * A single shared instance, built on first access under a lock.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AdManager() }
    }

}
