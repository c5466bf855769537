package com.lantatec.myplants.base.bean.glad

/**
 * One self-run ad: the image to show and the link opened on click.
 */
data class GlAdInfo(
    val id: Int = 0,
    val adUrl: String? = null,
    val jumpUrl: String? = null
)
