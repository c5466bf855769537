package com.mbridge.msdk.out;

/** Stands in for the Mintegral SDK's RewardInfo (not on Maven Central): what a closed ad paid. */
public class RewardInfo {
}
