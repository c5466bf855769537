package com.bytedance.sdk.openadsdk.api.reward;

/** Stands in for the Pangle (PAG) SDK's PAGRewardedAdInteractionListener (not on Maven Central). */
public interface PAGRewardedAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();

    void onUserEarnedReward(PAGRewardItem item);

    void onUserEarnedRewardFail(int code, String message);
}
