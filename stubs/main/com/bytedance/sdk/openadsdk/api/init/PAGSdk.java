package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Pangle (PAG) SDK's PAGSdk (com.pangle.global:ads-sdk, not on Maven Central):
 * init always succeeds; it reports success on the main thread to its own callback and to every
 * callback added before, and a callback added later hears success at once.
 */
public final class PAGSdk {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<PAGInitCallback> CALLBACKS = new ArrayList<>();
    private static boolean initSuccess;
    /** The stand-in's own: the context its banner views are made with. */
    public static Context appContext;

    private PAGSdk() {}

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        appContext = context.getApplicationContext();
        MAIN.post(() -> {
            initSuccess = true;
            if (callback != null) callback.success();
            List<PAGInitCallback> waiting = new ArrayList<>(CALLBACKS);
            CALLBACKS.clear();
            for (PAGInitCallback c : waiting) c.success();
        });
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static void addPAGInitCallback(PAGInitCallback callback) {
        if (callback == null) return;
        if (initSuccess) MAIN.post(callback::success);
        else CALLBACKS.add(callback);
    }
}
