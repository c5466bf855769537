package unnamed

/**
 * The ad networks' app keys and ad ids. The real ids are not in the code; these are placeholders
 * of the same kind as the ones in PangleRewardAd, PagBannerLoader and AppnextRewardedAd.
 */
object AdConfig {

    object Keys {
        const val PANGLE_APP_ID = "YOUR_PANGLE_APP_ID"
        const val MTG_APP_ID = "YOUR_MTG_APP_ID"
        const val MTG_APP_KEY = "YOUR_MTG_APP_KEY"

        fun ironSourceAppKey(): String = "YOUR_IRONSOURCE_APP_KEY"
    }

    object Mtg {
        const val interstitialPlacementId = "YOUR_MTG_INTERSTITIAL_PLACEMENT_ID"
        const val interstitialUnitId = "YOUR_MTG_INTERSTITIAL_UNIT_ID"
        const val bannerPlacementId = "YOUR_MTG_BANNER_PLACEMENT_ID"
    }

    object Banner {
        const val pureWrapUnitId = "YOUR_PUREWRAP_BANNER_UNIT_ID"
        const val fBookUnitId = "YOUR_FBOOK_BANNER_UNIT_ID"
        const val juKeUnitId = "YOUR_JUKE_BANNER_UNIT_ID"
        const val trackUnitId = "YOUR_TRACK_BANNER_UNIT_ID"
    }
}
