package com.appnext.core.callbacks;

/** Stands in for the Appnext SDK's OnAdLoaded callback (not on Maven Central). */
public interface OnAdLoaded {
    void adLoaded(String placementId, com.appnext.core.AppnextAdCreativeType type);
}
