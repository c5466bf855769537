package com.appnext.core.callbacks;

/** Stands in for the Appnext SDK's OnAdClosed callback (not on Maven Central). */
public interface OnAdClosed {
    void onAdClosed();
}
