package com.bytedance.sdk.openadsdk.api.banner;

/** Stands in for the Pangle (PAG) SDK's PAGBannerAdLoadListener (not on Maven Central). */
public interface PAGBannerAdLoadListener {
    void onAdLoaded(PAGBannerAd ad);

    void onError(int code, String message);
}
