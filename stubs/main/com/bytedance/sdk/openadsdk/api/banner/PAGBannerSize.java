package com.bytedance.sdk.openadsdk.api.banner;

/** Stands in for the Pangle (PAG) SDK's PAGBannerSize (not on Maven Central): width and height in px. */
public class PAGBannerSize {
    final int width;
    final int height;

    public PAGBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
