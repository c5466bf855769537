package com.lantatec.myplants.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.exchange.ExchangeInfo

/** The rows of the gold shop: what an offer gives and its gold price. */
class ExchangeAdapter : BaseQuickAdapter<ExchangeInfo, BaseViewHolder>(R.layout.rv_exchang_item) {
    override fun convert(holder: BaseViewHolder, item: ExchangeInfo) {
        holder.setText(R.id.mExItemNum, item.num.toString())
        holder.setText(R.id.mPriceTv, item.price.toString())
    }
}
