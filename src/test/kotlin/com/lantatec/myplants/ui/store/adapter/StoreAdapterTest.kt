/*
 * Checks that StoreAdapter resets a row's visibility when its holder is reused. A countdown bound
 * to slot 1 hides the type 12 row. Binding the same holder to the type 13 row must show it again.
 */
package com.lantatec.myplants.ui.store.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.myplants.base.bean.store.StoreAdInfo
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.lantatec.myplants.utils.countdown.LifeCountdownTimer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoreAdapterTest {
    @Test
    fun aRowHiddenByTypeTwelvesCountdownShowsAgainWhenItsHolderIsBoundAsAnotherType() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = StoreAdapter(mutableListOf(StoreAdInfo(type = 12), StoreAdInfo(type = 13)))
        // A RecyclerView with a three-column grid serves as the parent that onCreateViewHolder
        // needs; it is never laid out.
        val list = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 3); this.adapter = adapter }
        // A timer tied to the process lifecycle, registered below under key 1.
        val timer = LifeCountdownTimer(ProcessLifecycleOwner.get(), 200)
        CountdownManager.get().bindTimer(timer, 1) // type 12's slot counts down
        try {
            // Creates the holder for view type 0 and binds it to position 0, the type 12 row.
            val holder = adapter.onCreateViewHolder(list, 0)
            adapter.onBindViewHolder(holder, 0)
            assertEquals(View.GONE, holder.itemView.visibility)

            adapter.onBindViewHolder(holder, 1) // the recycled holder now shows type 13
            assertEquals(View.VISIBLE, holder.itemView.visibility)
        } finally {
            timer.stop()
            CountdownManager.get().countMap.remove(1)
        }
    }
}
