package com.lantatec.myplants.base.bean.glad

/**
 * Self-run ad response; ad is null when there is nothing to show.
 */
data class GlAd(val ad: GlAdInfo? = null)
