package com.mbridge.msdk.out;

import com.mbridge.msdk.MBridgeSDK;

/** Stands in for the Mintegral SDK's MBridgeSDKFactory (not on Maven Central): the one SDK object. */
public class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
