package com.mbridge.msdk.out;

/** Stands in for the Mintegral SDK's MBridgeIds (not on Maven Central): an ad's placement and unit id. */
public class MBridgeIds {
    private final String placementId;
    private final String unitId;

    public MBridgeIds(String placementId, String unitId) {
        this.placementId = placementId;
        this.unitId = unitId;
    }

    @Override public String toString() {
        return "MBridgeIds{placementId='" + placementId + "', unitId='" + unitId + "'}";
    }
}
