// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), which no
// registry here serves: only the members this program calls.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
