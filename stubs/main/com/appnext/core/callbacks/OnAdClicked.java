package com.appnext.core.callbacks;

/** Stands in for the Appnext SDK's OnAdClicked callback (not on Maven Central). */
public interface OnAdClicked {
    void adClicked();
}
