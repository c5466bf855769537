package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stands in for the Pangle (PAG) SDK's PAGRewardedAd (not on Maven Central): a load succeeds on
 * the main thread (unless failNextLoads is above 0); show reports shown, reward earned and
 * dismissed, in that order, to the interaction listener set.
 */
public class PAGRewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The stand-in's own: this many next loads report an error instead. */
    public static int failNextLoads;
    private PAGRewardedAdInteractionListener listener;

    public static void loadAd(String placementId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        MAIN.post(() -> {
            if (fail) listener.onError(20001, "no fill");
            else listener.onAdLoaded(new PAGRewardedAd());
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdShowed();
            listener.onUserEarnedReward(new PAGRewardItem());
            listener.onAdDismissed();
        });
    }
}
