/*
 * Binds each StoreAdInfo to a store row: the reward count, progress as current over total, and an
 * icon and description picked by item.type 12, 13 or 14. Every bind first resets the shared views,
 * because a recycled holder keeps whatever state the previous row left on it. Each type then
 * checks its own CountdownManager slot (type 12 uses slot 1, type 13 uses slot 2, type 14 uses
 * slot 0). While that slot is counting, the row's views are disabled; otherwise they follow
 * item.disable.
 */
package com.lantatec.myplants.ui.store.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.store.StoreAdInfo
import com.lantatec.myplants.utils.countdown.CountdownManager

class StoreAdapter(data: MutableList<StoreAdInfo>) :
    BaseQuickAdapter<StoreAdInfo, BaseViewHolder>(R.layout.rv_store_item, data) {

    override fun convert(holder: BaseViewHolder, item: StoreAdInfo) {
        // currentNum and totalAdNum fill the auto_text format in that order, so 2 and 5 give the
        // text with 2 first and then 5.
        holder.setText(R.id.ad_reward_number, String.format(context.getString(R.string.item_add), item.rewardNum))
            .setText(R.id.ad_progress, String.format(context.getString(R.string.auto_text), item.currentNum, item.totalAdNum))
        holder.setVisible(R.id.ad_item_layout, true) // a holder type 12's countdown hid may come back as any type
        // The Ad button as before a countdown (its ticks grey it and write the seconds); a used-up row (disable) greys it
        holder.setText(R.id.mAdcount, context.getString(R.string.common_ad)).setEnabled(R.id.mAdcount, !item.disable)
            .setEnabled(R.id.mStoreImageView, !item.disable).setEnabled(R.id.mStoreBtn, !item.disable).setVisible(R.id.mAdview, true)

        when (item.type) {
            12 -> {
                holder.setImageResource(R.id.ad_icon_image, R.mipmap.ic_store_get_gold_icon)
                holder.setText(R.id.ad_desc_text, context.getString(R.string.store_get_ad_desc_gold))

                // While slot 1 is counting, this row is disabled and also hidden with setGone. The
                // visibility reset at the top of convert shows it again the next time the row is
                // bound after the countdown stops.
                if (CountdownManager.get().isCounting(1)) {//正在倒计时
                    holder.setEnabled(R.id.ad_item_layout, false)
                    holder.setEnabled(R.id.ad_progress, false)
                    holder.setEnabled(R.id.ad_center_line, false)
                    holder.setEnabled(R.id.ad_reward_number, false)
                    // setGone collapses the layout so it takes no space, unlike setVisible false.
                    holder.setGone(R.id.ad_item_layout, true)
                } else {
                    holder.setVisible(R.id.ad_item_layout, true)
                    // With no countdown running, a row marked disable stays greyed out; all other
                    // rows are enabled.
                    holder.setEnabled(R.id.ad_item_layout, !item.disable)
                    holder.setEnabled(R.id.ad_progress, !item.disable)
                    holder.setEnabled(R.id.ad_center_line, !item.disable)
                    holder.setEnabled(R.id.ad_reward_number, !item.disable)
                }
            }
            13 -> {
                holder.setImageResource(R.id.ad_icon_image, R.mipmap.ic_store_play_video_icon)
                holder.setText(R.id.ad_desc_text, context.getString(R.string.store_get_ad_desc_video))

                // Type 13 follows slot 2 and, unlike type 12, stays visible while counting, only
                // disabled.
                if (CountdownManager.get().isCounting(2)) {//正在倒计时
                    holder.setEnabled(R.id.ad_item_layout, false)
                    holder.setEnabled(R.id.ad_progress, false)
                    holder.setEnabled(R.id.ad_center_line, false)
                    holder.setEnabled(R.id.ad_reward_number, false)
                } else {
                    holder.setEnabled(R.id.ad_item_layout, !item.disable)
                    holder.setEnabled(R.id.ad_progress, !item.disable)
                    holder.setEnabled(R.id.ad_center_line, !item.disable)
                    holder.setEnabled(R.id.ad_reward_number, !item.disable)
                }
            }
            14 -> {
                holder.setImageResource(R.id.ad_icon_image, R.mipmap.ic_store_get_fert_icon)
                holder.setText(R.id.ad_desc_text, context.getString(R.string.store_get_ad_desc_fert))

                // Type 14 follows slot 0 and, like type 13, stays visible while its countdown
                // runs.
                if (CountdownManager.get().isCounting(0)) {//正在倒计时
                    holder.setEnabled(R.id.ad_item_layout, false)
                    holder.setEnabled(R.id.ad_progress, false)
                    holder.setEnabled(R.id.ad_center_line, false)
                    holder.setEnabled(R.id.ad_reward_number, false)
                } else {
                    holder.setEnabled(R.id.ad_item_layout, !item.disable)
                    holder.setEnabled(R.id.ad_progress, !item.disable)
                    holder.setEnabled(R.id.ad_center_line, !item.disable)
                    holder.setEnabled(R.id.ad_reward_number, !item.disable)
                }
            }
            else -> {}
        }
    }
}
