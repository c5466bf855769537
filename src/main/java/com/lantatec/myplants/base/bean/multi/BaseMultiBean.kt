/*
 * Multi-type list entry whose itemType simply returns the mutable mType, which defaults to 0.
 */
package com.lantatec.myplants.base.bean.multi

import com.chad.library.adapter.base.entity.MultiItemEntity

open class BaseMultiBean(var mType: Int = 0) : MultiItemEntity {

    override val itemType: Int
        get() = mType
}
