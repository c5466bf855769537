/*
 * Binds each PlantInfo to a list row: it shows the id, picks a drawable by id, and switches the
 * row between a locked look (diamond icon and price) and an unlocked look (select or selected
 * text). The row whose id equals UserPrefs.plantStyle has its select views disabled, so the
 * adapter must be redrawn whenever that preference changes.
 */
package com.lantatec.myplants.ui.plant.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.plant.PlantInfo
import unnamed.UserPrefs

class PlantAdapter(data: MutableList<PlantInfo>) :
    BaseQuickAdapter<PlantInfo, BaseViewHolder>(R.layout.rv_plant_item, data) {
    override fun convert(holder: BaseViewHolder, item: PlantInfo) {
        holder.setText(R.id.plant_id_tv, item.id.toString())
        // Ids outside 1 to 5 match no branch, so the image view keeps whatever drawable it already
        // held.
        when (item.id) {
            1 -> holder.setImageResource(R.id.plant_image_view, R.drawable.bean_plant)
            2 -> holder.setImageResource(R.id.plant_image_view, R.drawable.strawberry_plant)
            3 -> holder.setImageResource(R.id.plant_image_view, R.drawable.onion_plant)
            4 -> holder.setImageResource(R.id.plant_image_view, R.drawable.pea_plant)
            5 -> holder.setImageResource(R.id.plant_image_view, R.drawable.cole_plant)
        }
        // setGone(true) hides the view, so use_tv is visible only while the plant is still locked.
        holder.setGone(R.id.use_tv, item.unlock)
        // With plantStyle 3, only the row with id 3 is disabled, so the current plant cannot be
        // selected again.
        holder.setEnabled(R.id.unlock_tv, item.id != UserPrefs.plantStyle)
        holder.setEnabled(R.id.plant_select_layout, item.id != UserPrefs.plantStyle)
        // Unlocked rows show "selected" or "select" in the price field, and locked rows show the
        // numeric price.
        if (item.unlock) {
            holder.setImageResource(R.id.unlock_tv, R.drawable.unlock_icon)
            holder.setText(R.id.plant_price_tv, if (item.id == UserPrefs.plantStyle) context.getString(
                R.string.selected) else context.getString(R.string.select))
        } else {
            holder.setImageResource(R.id.unlock_tv, R.drawable.diamond)
            holder.setText(R.id.plant_price_tv, item.price.toString())
        }
    }

}
