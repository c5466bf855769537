package com.mbridge.msdk.newinterstitial.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.RewardInfo;

/**
 * Stands in for the Mintegral SDK's MBNewInterstitialHandler (not on Maven Central): a load
 * succeeds on the main thread (unless failNextLoads is above 0); show reports shown, video
 * complete and closed to the listener set.
 */
public class MBNewInterstitialHandler {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The stand-in's own: this many next loads report a failure instead. */
    public static int failNextLoads;
    private final MBridgeIds ids;
    private NewInterstitialListener listener;

    public MBNewInterstitialHandler(Context context, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        MAIN.post(() -> {
            if (listener == null) return;
            if (fail) {
                listener.onResourceLoadFail(ids, "no fill");
            } else {
                listener.onLoadCampaignSuccess(ids);
                listener.onResourceLoadSuccess(ids);
            }
        });
    }

    public void show() {
        MAIN.post(() -> {
            if (listener == null) return;
            listener.onAdShow(ids);
            listener.onVideoComplete(ids);
            listener.onAdClose(ids, new RewardInfo());
        });
    }
}
