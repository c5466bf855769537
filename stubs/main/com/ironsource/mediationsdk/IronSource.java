package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stands in for the ironSource SDK's IronSource (com.ironsource.sdk:mediationsdk 7.x, not on Maven
 * Central): init keeps the app key; an interstitial load succeeds on the main thread (unless
 * failNextLoads is above 0); show reports opened, show succeeded and closed to the listener set,
 * and a shown interstitial is no longer ready.
 */
public final class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The stand-in's own: this many next loads report a failure instead. */
    public static int failNextLoads;
    private static InterstitialListener listener;
    private static String appKey;
    private static boolean ready;

    private IronSource() {}

    public enum AD_UNIT { INTERSTITIAL }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    public static void loadInterstitial() {
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        MAIN.post(() -> {
            ready = !fail;
            if (listener == null) return;
            if (fail) listener.onInterstitialAdLoadFailed(new IronSourceError(509, "no fill"));
            else listener.onInterstitialAdReady();
        });
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) {
            MAIN.post(() -> {
                if (listener != null) listener.onInterstitialAdShowFailed(new IronSourceError(509, "no ad ready"));
            });
            return;
        }
        ready = false;
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdShowSucceeded();
            listener.onInterstitialAdClosed();
        });
    }
}
