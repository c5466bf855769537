/*
 * Binds each UserGiftInfo row of the gift list. group_second is hidden whenever
 * UserPrefs.isGiftFirst is true. boxType picks the label and icon, and whether text_num shows.
 */
package com.lantatec.myplants.ui.gift.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.gift.UserGiftInfo
import unnamed.UserPrefs

class GameGiftAdapter(data:MutableList<UserGiftInfo>):BaseQuickAdapter<UserGiftInfo, BaseViewHolder>(R.layout.rv_game_gift_item, data) {


    override fun convert(holder: BaseViewHolder, item: UserGiftInfo) {
        holder.setGone(R.id.group_second, UserPrefs.isGiftFirst)
        when(item.boxType){
            1->{
                holder.setText(R.id.text_type, context.getString(R.string.gift_type_one))
                holder.setImageResource(R.id.image_type, R.drawable.ic_gift_type_one)
                // Type-one boxes hide text_num, so no count is shown for them.
                holder.setGone(R.id.text_num, true)
            }

            2->{
                holder.setText(R.id.text_type, context.getString(R.string.gift_type_two))
                holder.setImageResource(R.id.image_type, R.drawable.ic_gift_type_two)
                // Type-two boxes show text_num again, which matters because the row's views are
                // recycled.
                holder.setGone(R.id.text_num, false)
            }
        }
    }
}
