package com.mbridge.msdk.out;

/** Stands in for the Mintegral SDK's BannerAdListener (not on Maven Central), with the calls used. */
public interface BannerAdListener {
    void onLoadSuccessed(MBridgeIds ids);

    void onLoadFailed(MBridgeIds ids, String message);

    void onLogImpression(MBridgeIds ids);
}
