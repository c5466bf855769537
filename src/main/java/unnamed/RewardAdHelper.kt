package unnamed

import android.app.Activity

/** AdManager's reward ad (id 1): a Pangle rewarded video. */
class RewardAdHelper : PangleRewardAd() {
    fun loadRewardAd(activity: Activity) = loadAd(activity)
}
