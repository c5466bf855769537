package com.bytedance.sdk.openadsdk.api.banner;

/** Stands in for the Pangle (PAG) SDK's PAGBannerAdInteractionListener (not on Maven Central). */
public interface PAGBannerAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
