// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: only the
// members this program calls.
package com.angcyo.tablayout

/** The pager side of a [DslTabLayout]. */
interface ViewPagerDelegate {
    fun onGetCurrentItem(): Int
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
