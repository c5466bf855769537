package com.appnext.ads.fullscreen;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Stands in for the Appnext SDK's RewardedVideo (com.appnext.sdk:ads, not on Maven Central): a load
 * succeeds on the main thread (unless failNextLoads is above 0); show reports opened, video ended
 * and closed to the callbacks set, and a shown ad is no longer loaded.
 */
public class RewardedVideo {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The stand-in's own: this many next loads report an error instead. */
    public static int failNextLoads;
    private final String placementId;
    private boolean adLoaded;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnAdError onAdError;
    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId, RewardedConfig config) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) { onAdLoaded = callback; }

    public void setOnAdOpenedCallback(OnAdOpened callback) { onAdOpened = callback; }

    public void setOnAdClickedCallback(OnAdClicked callback) { onAdClicked = callback; }

    public void setOnAdClosedCallback(OnAdClosed callback) { onAdClosed = callback; }

    public void setOnAdErrorCallback(OnAdError callback) { onAdError = callback; }

    public void setOnVideoEndedCallback(OnVideoEnded callback) { onVideoEnded = callback; }

    public boolean isAdLoaded() {
        return adLoaded;
    }

    public void loadAd() {
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        MAIN.post(() -> {
            adLoaded = !fail;
            if (fail) {
                if (onAdError != null) onAdError.adError("No Ads");
            } else if (onAdLoaded != null) {
                onAdLoaded.adLoaded(placementId, AppnextAdCreativeType.VIDEO);
            }
        });
    }

    public void showAd() {
        if (!adLoaded) return;
        adLoaded = false;
        MAIN.post(() -> {
            if (onAdOpened != null) onAdOpened.adOpened();
            if (onVideoEnded != null) onVideoEnded.videoEnded();
            if (onAdClosed != null) onAdClosed.onAdClosed();
        });
    }
}
