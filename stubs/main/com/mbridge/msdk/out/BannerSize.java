package com.mbridge.msdk.out;

/** Stands in for the Mintegral SDK's BannerSize (not on Maven Central): a banner's size in dp. */
public class BannerSize {
    public static final int DEV_SET_TYPE = 5;
    final int width;
    final int height;

    public BannerSize(int type, int width, int height) {
        this.width = width;
        this.height = height;
    }
}
