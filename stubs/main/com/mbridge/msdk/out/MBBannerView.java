package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stands in for the Mintegral SDK's MBBannerView (not on Maven Central): a plain view (also usable
 * from a layout) that, once init has given it its ids, loads on the main thread (a load succeeds
 * unless failNextLoads is above 0) and shows a plain coloured banner; it reports an impression to
 * the listener when it is attached to a window.
 */
public class MBBannerView extends FrameLayout {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The stand-in's own: this many next loads report a failure instead. */
    public static int failNextLoads;
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
    }

    public MBBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth((int) (size.width * density));
        setMinimumHeight((int) (size.height * density));
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        MAIN.post(() -> {
            if (listener == null) return;
            if (fail) {
                listener.onLoadFailed(ids, "no fill");
            } else {
                setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
                listener.onLoadSuccessed(ids);
            }
        });
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && ids != null) listener.onLogImpression(ids);
    }

    public void release() {
        listener = null;
    }
}
