package com.appnext.ads.fullscreen;

/** Stands in for the Appnext SDK's RewardedConfig (not on Maven Central): the settings the app sets. */
public class RewardedConfig {
    public boolean mute;
    public String videoLength;
    public String orientation;
}
