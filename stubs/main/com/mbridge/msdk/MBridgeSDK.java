package com.mbridge.msdk;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

/** Stands in for the Mintegral SDK's MBridgeSDK (not on Maven Central): init only keeps the config. */
public class MBridgeSDK {
    private Map<String, String> config;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> config, Context context) {
        this.config = config;
    }
}
