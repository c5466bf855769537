package com.bytedance.sdk.openadsdk.api.banner;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Stands in for the Pangle (PAG) SDK's PAGBannerAd (not on Maven Central): a load succeeds on the
 * main thread (unless failNextLoads is above 0) with a plain coloured view of the requested size;
 * the view reports shown to the interaction listener when it is attached to a window.
 */
public class PAGBannerAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** The stand-in's own: this many next loads report an error instead. */
    public static int failNextLoads;
    private final View bannerView;
    private PAGBannerAdInteractionListener listener;

    private PAGBannerAd(PAGBannerSize size) {
        bannerView = new View(PAGSdk.appContext) {
            @Override protected void onMeasure(int widthSpec, int heightSpec) {
                // Its own size, as a wrap_content banner measures (a plain View would fill the space).
                setMeasuredDimension(resolveSize(size.width, widthSpec), resolveSize(size.height, heightSpec));
            }
        };
        bannerView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
        bannerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShowed();
            }

            @Override public void onViewDetachedFromWindow(View v) {}
        });
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        boolean fail = failNextLoads > 0;
        if (fail) failNextLoads--;
        MAIN.post(() -> {
            if (fail) listener.onError(20001, "no fill");
            else listener.onAdLoaded(new PAGBannerAd(request.size));
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }
}
