package com.lantatec.myplants.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import unnamed.Logger

/**
 * A LinearLayoutManager (vertical unless told otherwise) that survives a list changed under it while it lays out (the
 * gift lists are replaced from LiveData): the "Inconsistency detected" error is dropped, and the
 * next layout pass draws the new list.
 */
class WrapContentLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Logger.log("WrapContentLinearLayoutManager ----> ${e.message}")
        }
    }

    override fun supportsPredictiveItemAnimations(): Boolean = false
}
