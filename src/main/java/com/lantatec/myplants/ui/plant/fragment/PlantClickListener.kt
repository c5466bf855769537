/*
 * Handles taps on a plant row's select area. It plays a sound, drops repeat taps inside the
 * interval, then either makes an unlocked plant the current style or asks the fragment's view
 * model to unlock a locked one. The row is read from the fragment's adapter, so position must
 * index that adapter's current data.
 */
package com.lantatec.myplants.ui.plant.fragment

import android.view.View
import android.widget.Checkable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.lantatec.myplants.R
import unnamed.SoundPlayer
import unnamed.ShareViewModelHolder
import unnamed.UserPrefs
import unnamed.lastClickTime
import unnamed.Logger

class PlantClickListener(
    private val interval: Long,
    private val listAdapter: BaseQuickAdapter<*, *>,
    private val fragment: PlantFragment)
    : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The sound plays before the debounce check, so ignored repeat taps are still heard.
        SoundPlayer.play(0)
        val current = System.currentTimeMillis()
        // Ignore repeated clicks within the interval unless the adapter is checkable
        if (current - view.lastClickTime > interval || listAdapter is Checkable) {
            // With an interval of 1000, taps at 5000 and 5800 give one action, because 800 is not
            // greater than 1000 and the time is not updated; a tap at 6100 then passes.
            view.lastClickTime = current
            val plantInfo = fragment.adapter.data[position]
            if (plantInfo.unlock) {
                UserPrefs.plantStyle = plantInfo.id
                ShareViewModelHolder.get().plantChanged.postValue(plantInfo.id)
                // A full redraw lets every row recompute its enabled state against the new style.
                fragment.adapter.notifyDataSetChanged()
            } else {
                val userDiamond = UserPrefs.getUserDiamond()
                // A price equal to the balance is accepted; the fragment's lockPlantLiveData
                // observer applies the unlock result.
                if (userDiamond >= plantInfo.price) {
                    fragment.mViewModel.unlockPlant(plantInfo.id)
                } else {
                    Logger.toast(fragment.getString(R.string.booster_diamond_insufficient))
                }
            }
        }
    }
}
