package com.appnext.base;

import android.content.Context;

/** Stands in for the Appnext SDK's Appnext entry point (not on Maven Central): init only. */
public final class Appnext {
    private static Context context;

    private Appnext() {}

    public static void init(Context context) {
        Appnext.context = context.getApplicationContext();
    }
}
