/*
 * Binds PropInfo rows for the upgrade list, with a light path for payload-only updates. A full
 * bind in convert sets level text, formatted cost, icon, name and description, and sets whether
 * the upgrade views are enabled. When the payloads contain UPDATE_HOLDER, onBindViewHolder only
 * re-runs the enable check and leaves text and images alone. The enable rule is the same on both
 * paths: a max-level prop disables both views; otherwise both views are enabled only when
 * UserPrefs.userMoney is greater than or equal to the formatted upgrade cost.
 */
package com.lantatec.myplants.ui.upgrade.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.prop.PropInfo
import unnamed.Logger
import unnamed.NumberFormatter
import unnamed.UserPrefs

class UpgradeAdapter(data: MutableList<PropInfo>) :
    BaseQuickAdapter<PropInfo, BaseViewHolder>(R.layout.rv_upgrade_item, data) {

    companion object {
        /**
         * Payload key the fragment sends to each row when the balance changes, so only the button
         * states are refreshed.
         */
        const val UPDATE_HOLDER = "RefreshBtn"
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Any payload list that contains this key takes the light path, even if it holds other
        // payloads too.
        val payload = payloads.contains(UPDATE_HOLDER)
        if (payload) {
            val item = data[position]
            if (item.maxLevel) {
                holder.setEnabled(R.id.upgradeCostView, false)
                holder.setEnabled(R.id.btnUpgrade, false)
            } else {
                val userMoney = UserPrefs.userMoney
                // The cost string is converted through Logger.formatMoney before it is compared,
                // the same as in convert and in the fragment's click check.
                val upgradeMoney = Logger.formatMoney(item.upgradeMoneyStr)
                holder.setEnabled(
                    R.id.upgradeCostView,
                    NumberFormatter.isGreaterOrEqual(userMoney, upgradeMoney)
                )
                holder.setEnabled(
                    R.id.btnUpgrade,
                    NumberFormatter.isGreaterOrEqual(userMoney, upgradeMoney)
                )
            }
        } else {
            // All other binds, including ones with no payload, use the base adapter's normal
            // binding.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun convert(holder: BaseViewHolder, item: PropInfo) {
        // Computed once and used for both the cost text and the enable check.
        val upgradeMoney = Logger.formatMoney(item.upgradeMoneyStr)
        holder.setText(
            R.id.tvLevel,
            String.format(
                context.getString(R.string.prop_level),
                item.level
            )
        )
        holder.setText(
            R.id.tvNecessity,
            NumberFormatter.formatCompactString(upgradeMoney)
        )
        // Enable state must be set on every full bind because row views are recycled.
        if (item.maxLevel) {
            holder.setEnabled(R.id.upgradeCostView, false)
            holder.setEnabled(R.id.btnUpgrade, false)
        } else {
            val userMoney = UserPrefs.userMoney
            holder.setEnabled(
                R.id.upgradeCostView,
                NumberFormatter.isGreaterOrEqual(userMoney, upgradeMoney)
            )
            holder.setEnabled(
                R.id.btnUpgrade,
                NumberFormatter.isGreaterOrEqual(userMoney, upgradeMoney)
            )
        }
        // Icon, name and description are picked by type, then by propId for type 1. A type other
        // than 1 to 3 sets none of them, and a type 1 row whose propId is not 1 to 3 sets only the
        // name, so those views keep whatever a recycled row last showed.
        when (item.type) {
            1 -> {
                holder.setText(R.id.tvName, context.getString(R.string.substitute7))
                when (item.propId) {
                    1 -> {
                        holder.setImageResource(R.id.ivIcon, R.drawable.seed_icon)
                        holder.setText(R.id.tvDescription, context.getString(R.string.substitute6))
                    }

                    2 -> {
                        holder.setImageResource(R.id.ivIcon, R.drawable.lava_icon)
                        holder.setText(R.id.tvDescription, context.getString(R.string.substitute1))
                    }

                    3 -> {
                        holder.setImageResource(R.id.ivIcon, R.drawable.llama_icon)
                        holder.setText(R.id.tvDescription, context.getString(R.string.substitute5))
                    }
                }
            }

            2 -> {
                holder.setImageResource(R.id.ivIcon, R.drawable.fertilizer_icon)
                holder.setText(R.id.tvName, context.getString(R.string.substitute3))
                holder.setText(R.id.tvDescription, context.getString(R.string.substitute4))
            }

            3 -> {
                holder.setImageResource(R.id.ivIcon, R.drawable.medicine_icon)
                holder.setText(R.id.tvName, context.getString(R.string.substitute2))
                holder.setText(R.id.tvDescription, context.getString(R.string.substitute9))
            }
        }
    }

}
