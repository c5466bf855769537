/*
 * Binds each GiftRecordInfo row. It sets the type icon and label, the prop icon, the gold, diamond
 * and prop counts with a "+" prefix, and the time. The three helpers map the numeric codes to
 * resources and fall back to a default for unknown codes.
 */
package com.lantatec.myplants.ui.gift.adapter

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.bean.gift.GiftRecordInfo

class GiftRecordAdapter(data:MutableList<GiftRecordInfo>):BaseQuickAdapter<GiftRecordInfo, BaseViewHolder>(R.layout.rv_gift_record, data) {

    override fun convert(holder: BaseViewHolder, item: GiftRecordInfo) {
        holder.setImageDrawable(R.id.image_type, getTypeIcon(item.type))
        holder.setText(R.id.text_type, getTypeText(item.type))
        holder.setImageDrawable(R.id.image_prop, getPropIcon(item.propId))
        // The gold count text is still written when text_num is hidden. For example, goldNum 0
        // hides text_num while text_prop holds " +0".
        holder.setGone(R.id.text_num, item.goldNum==0)
        holder.setText(R.id.text_prop, " +${item.goldNum}")
        holder.setText(R.id.text_diamond, " +${item.diamondNum}")
        holder.setText(R.id.text_prop_left, "+${item.propNum}")
        // A null createTime shows as an empty label.
        holder.setText(R.id.text_time, item.createTime?:"")
    }

    /**
     * Only type 1 gets the type-one label. Any other value, such as 0 or 3, gets the type-two
     * label.
     */
    fun getTypeText(type:Int):String{
        return if (type==1){
            context.getString(R.string.gift_type_one)
        }else{
            context.getString(R.string.gift_type_two)
        }
    }

    /**
     * Uses the same type-1-or-else split as getTypeText, so an icon and its label always agree.
     * Loads the drawable through App.getContext().
     */
    fun getTypeIcon(type:Int):Drawable?{
        return if (type==1){
            ContextCompat.getDrawable(App.getContext(), R.drawable.ic_gift_type_one)
        }else{
            ContextCompat.getDrawable(App.getContext(), R.drawable.ic_gift_type_two)
        }
    }

    /**
     * Prop ids 1 and 2 get their own icons. Any other id, including 3 or 0, falls through to
     * ic_prop_3.
     */
    fun getPropIcon(propId:Int):Drawable?{
        return when(propId){
            1-> ContextCompat.getDrawable(App.getContext(), R.drawable.ic_prop_1)
            2-> ContextCompat.getDrawable(App.getContext(), R.drawable.ic_prop_2)
            else-> ContextCompat.getDrawable(App.getContext(), R.drawable.ic_prop_3)
        }
    }
}
