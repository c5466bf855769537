/*
 * Binds one gold-exchange record per row: the amount, the creation time and a status label.
 */
package com.lantatec.myplants.ui.exchange.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.exchange.GoldStoreLogInfo

/** The rows of the exchange records: what an exchange gave, when, and its state. */
class ExchangeRecordAdapter : BaseQuickAdapter<GoldStoreLogInfo, BaseViewHolder>(R.layout.rv_exchang_record_item) {
    override fun convert(holder: BaseViewHolder, item: GoldStoreLogInfo) {
        holder.setText(R.id.mNumTv, item.num.toString())
        // A null creation time shows as empty text.
        holder.setText(R.id.mExchangeTime, item.createTime ?: "")
        holder.setText(
            R.id.mExchangeState, context.getString(
                when (item.status) {
                    0 -> R.string.exchange_state_process
                    1 -> R.string.exchange_state_success
                    2 -> R.string.exchange_state_fail
                    else -> R.string.exchange_state_invalid
                }
            )
        )
    }
}
