// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library.adapter.base), which no
// registry here serves: only the members this program calls.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A RecyclerView adapter over [data] whose rows all inflate [layoutResId] and are filled by
 * [convert]. While [data] is empty and an empty view is set, the list shows that view as its one
 * row. Holders are plain [BaseViewHolder]s (the only holder type this program uses).
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()

    private var recyclerView: RecyclerView? = null
    private var emptyView: View? = null
    private val childClickViewIds = LinkedHashSet<Int>()
    private var onItemChildClickListener: OnItemChildClickListener? = null

    /** The context of the RecyclerView this adapter is attached to. */
    val context: Context
        get() = checkNotNull(recyclerView) { "adapter is not attached to a RecyclerView" }.context

    protected abstract fun convert(holder: VH, item: T)

    /** Bind for a notifyItemChanged(position, payload); does nothing unless overridden. */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    open fun getItem(position: Int): T = data[position]

    private fun hasEmptyView(): Boolean = emptyView != null && data.isEmpty()

    override fun getItemCount(): Int = if (hasEmptyView()) 1 else data.size

    override fun getItemViewType(position: Int): Int =
        if (hasEmptyView()) EMPTY_VIEW else super.getItemViewType(position)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        if (viewType == EMPTY_VIEW) {
            val box = FrameLayout(parent.context)
            box.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyView?.let { (it.parent as? ViewGroup)?.removeView(it); box.addView(it) }
            return BaseViewHolder(box) as VH
        }
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as VH
        for (id in childClickViewIds) {
            holder.getViewOrNull<View>(id)?.setOnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) onItemChildClickListener?.onItemChildClick(this, v, position)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == EMPTY_VIEW) return
        convert(holder, getItem(position))
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (holder.itemViewType != EMPTY_VIEW) {
            convert(holder, getItem(position), payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    /** Replaces the rows with [list] (a copy of its items). */
    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        notifyDataSetChanged()
    }

    open fun setData(index: Int, data: T) {
        this.data[index] = data
        notifyItemChanged(index)
    }

    open fun addData(data: T) {
        val wasEmptyView = hasEmptyView()
        this.data.add(data)
        if (wasEmptyView) notifyDataSetChanged() else notifyItemInserted(this.data.size - 1)
    }

    open fun addData(newData: Collection<T>) {
        val wasEmptyView = hasEmptyView()
        val start = data.size
        data.addAll(newData)
        if (wasEmptyView) notifyDataSetChanged() else notifyItemRangeInserted(start, newData.size)
    }

    /** The view shown as the only row while [data] is empty. */
    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        notifyDataSetChanged()
    }

    fun setEmptyView(layoutResId: Int) {
        val parent = checkNotNull(recyclerView) { "adapter is not attached to a RecyclerView" }
        setEmptyView(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
    }

    /** The child views (by id) whose taps go to the item-child click listener. */
    fun addChildClickViewIds(vararg viewIds: Int) {
        viewIds.forEach { childClickViewIds.add(it) }
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    /** The view [viewId] of the row shown at [position], or null when that row is not laid out. */
    fun getViewByPosition(position: Int, viewId: Int): View? {
        val holder = recyclerView?.findViewHolderForLayoutPosition(position) as? BaseViewHolder ?: return null
        return holder.getViewOrNull(viewId)
    }

    private companion object {
        const val EMPTY_VIEW = -0x55
    }
}
