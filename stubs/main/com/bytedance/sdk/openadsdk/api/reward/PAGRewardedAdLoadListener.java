package com.bytedance.sdk.openadsdk.api.reward;

/** Stands in for the Pangle (PAG) SDK's PAGRewardedAdLoadListener (not on Maven Central). */
public interface PAGRewardedAdLoadListener {
    void onAdLoaded(PAGRewardedAd ad);

    void onError(int code, String message);
}
