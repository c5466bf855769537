// Stand-in for DslTabLayout (com.angcyo.tablayout), which no registry here serves: only the
// members this program calls.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A row of tab views (its children, laid out as in a horizontal LinearLayout). A tap on a child
 * selects it; the selected child has isSelected = true and the others false. A selection made by
 * a tap or by [setCurrentItem] is handed to the pager set up through [setupViewPager].
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /** Index of the selected tab, -1 before any. */
    var currentItemIndex: Int = -1
        private set

    private var viewPagerDelegate: ViewPagerDelegate? = null

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false)
        else child.isSelected = indexOfChild(child) == currentItemIndex
    }

    /** Selects tab [index]; with [notify] the pager is moved to the same page. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val fromIndex = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) viewPagerDelegate?.onSetCurrentItem(fromIndex, index, fromIndex == index, fromUser)
    }

    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
        setCurrentItem(viewPagerDelegate.onGetCurrentItem(), notify = false)
    }
}
