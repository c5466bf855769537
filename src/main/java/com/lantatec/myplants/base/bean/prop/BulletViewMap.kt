/*
 * Mutable width, height and index triple with no defaults, so all three must be passed.
 */
package com.lantatec.myplants.base.bean.prop

data class BulletViewMap(
    var width: Float,
    var height: Float,
    var index: Int
)
