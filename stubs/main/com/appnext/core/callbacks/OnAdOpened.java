package com.appnext.core.callbacks;

/** Stands in for the Appnext SDK's OnAdOpened callback (not on Maven Central). */
public interface OnAdOpened {
    void adOpened();
}
