package com.appnext.core.callbacks;

/** Stands in for the Appnext SDK's OnVideoEnded callback (not on Maven Central). */
public interface OnVideoEnded {
    void videoEnded();
}
