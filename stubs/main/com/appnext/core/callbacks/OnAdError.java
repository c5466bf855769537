package com.appnext.core.callbacks;

/** Stands in for the Appnext SDK's OnAdError callback (not on Maven Central). */
public interface OnAdError {
    void adError(String error);
}
