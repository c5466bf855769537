package com.bytedance.sdk.openadsdk.api.banner;

/** Stands in for the Pangle (PAG) SDK's PAGBannerRequest (not on Maven Central): the banner size. */
public class PAGBannerRequest {
    final PAGBannerSize size;

    public PAGBannerRequest(PAGBannerSize size) {
        this.size = size;
    }
}
