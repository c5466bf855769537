package com.bytedance.sdk.openadsdk.api.reward;

/** Stands in for the Pangle (PAG) SDK's PAGRewardItem (not on Maven Central): the reward earned. */
public class PAGRewardItem {
}
