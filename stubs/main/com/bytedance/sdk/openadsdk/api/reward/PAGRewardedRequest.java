package com.bytedance.sdk.openadsdk.api.reward;

/** Stands in for the Pangle (PAG) SDK's PAGRewardedRequest (not on Maven Central): no settings. */
public class PAGRewardedRequest {
}
