package com.appnext.core;

/** Stands in for the Appnext SDK's AppnextAdCreativeType (not on Maven Central): the loaded ad's kind. */
public enum AppnextAdCreativeType {
    VIDEO
}
