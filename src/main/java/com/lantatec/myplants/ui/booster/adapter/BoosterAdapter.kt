/*
 * Binds the booster store list, where the entry with id 0 is a free airdrop gated by a countdown
 * from PropRewardManager and ids 1 to 3 are props whose level and earnings come from UserPrefs. A
 * full bind goes through convert, which sets icons, texts and enabled state from the StoreInfo and
 * the shared prefs. A notify carrying the payload "RefreshLevel" skips convert and rewrites only
 * the level and earnings texts in place. Because both paths read UserPrefs at bind time, UserPrefs
 * must be updated before the notify is sent.
 */
package com.lantatec.myplants.ui.booster.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.bean.store.StoreInfo
import unnamed.NumberFormatter
import unnamed.PropRewardManager
import unnamed.UserPrefs

/**
 * BaseQuickAdapter inflates rv_booster_item for each row and calls convert on full binds.
 */
class BoosterAdapter(data: MutableList<StoreInfo>) :
    BaseQuickAdapter<StoreInfo, BaseViewHolder>(R.layout.rv_booster_item, data) {
    /**
     * Checks whether any payload equals "RefreshLevel", so the refresh still runs when several
     * notifies were merged into one payload list.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        // Partial refresh: only the level and earnings texts of the prop change
        if (payloads.contains("RefreshLevel")) {
            // Switches on the adapter position, not item.id, so the partial refresh is correct
            // only while positions 1, 2 and 3 hold the props with ids 1, 2 and 3; position 0 or
            // any other position is left untouched.
            when (position) {
                1 -> {
                    holder.setText(
                        R.id.txtLevelProp,
                        String.format(
                            App.instance.getString(R.string.prop_level),
                            UserPrefs.prop1Level
                        )
                    )
                    holder.setText(
                        R.id.txtPropEarningsPerMinute,
                        NumberFormatter.formatCompactString(UserPrefs.prop1Earnings.toString())
                    )
                }

                2 -> {
                    holder.setText(
                        R.id.txtLevelProp,
                        String.format(
                            App.instance.getString(R.string.prop_level),
                            UserPrefs.prop2Level
                        )
                    )
                    holder.setText(
                        R.id.txtPropEarningsPerMinute,
                        NumberFormatter.formatCompactString(UserPrefs.prop2Earnings.toString())
                    )
                }

                3 -> {
                    holder.setText(
                        R.id.txtLevelProp,
                        String.format(
                            App.instance.getString(R.string.prop_level),
                            UserPrefs.prop3Level
                        )
                    )
                    holder.setText(
                        R.id.txtPropEarningsPerMinute,
                        NumberFormatter.formatCompactString(UserPrefs.prop3Earnings.toString())
                    )
                }
            }
        } else {
            // Without the RefreshLevel payload, binding is left to BaseQuickAdapter, and an empty
            // payload list leads to a full bind through convert.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun convert(holder: BaseViewHolder, item: StoreInfo) {
        // Item 0 is the rewarded airdrop entry; the others are upgradable props
        if (item.id == 0) {
            holder.setImageResource(R.id.imgIconBooster, R.drawable.ic_airdrops_prop)
            holder.setImageResource(R.id.btnBuyLevelProp, R.drawable.button_rewarded_ads)
            holder.setText(R.id.txtLevelProp, context.getString(R.string.action_airdrop))
            holder.setText(
                R.id.txtPropEarningsPerMinute,
                context.getString(R.string.action_airdrops_desc)
            )
            holder.setText(R.id.txtNameProp, context.getString(R.string.booster_for_free))
            // A countdown of zero means the airdrop can be claimed now; any other value shows the
            // remaining seconds in the price slot instead of the claim count.
            if (PropRewardManager.getCountdownSeconds() == 0) {
                holder.setGone(R.id.btnBuyLevelProp, false)
                // These controls are enabled while grants remain (disable is false).
                holder.setEnabled(R.id.btnBuyLevelProp, !item.disable)
                holder.setEnabled(R.id.txtPriceProp, !item.disable)
                holder.setEnabled(R.id.containerBuyLevelProp, !item.disable)
                holder.setEnabled(R.id.btnInfomationProp, !item.disable)
                // The price slot shows claims used against the limit by formatting logCount and
                // maxCount into num_slash.
                holder.setText(
                    R.id.txtPriceProp,
                    String.format(
                        App.instance.getString(R.string.num_slash),
                        item.logCount,
                        item.maxCount
                    )
                )
            } else {
                // While the countdown runs, the buy button is hidden and the other controls are
                // disabled whatever item.disable holds.
                holder.setGone(R.id.btnBuyLevelProp, true)
                holder.setEnabled(R.id.txtPriceProp, false)
                holder.setEnabled(R.id.containerBuyLevelProp, false)
                holder.setEnabled(R.id.btnInfomationProp, false)
                holder.setText(
                    R.id.txtPriceProp,
                    String.format(
                        App.instance.getString(R.string.second),
                        PropRewardManager.getCountdownSeconds()
                    )
                )
            }
        } else {
            // Holders are recycled, so a prop row may reuse one last bound as the airdrop; showing
            // and enabling every control here undoes the hidden or disabled state left by that
            // bind.
            holder.setGone(R.id.btnBuyLevelProp, false)
            holder.setEnabled(R.id.btnBuyLevelProp, true)
            holder.setEnabled(R.id.txtPriceProp, true)
            holder.setEnabled(R.id.containerBuyLevelProp, true)
            holder.setEnabled(R.id.btnInfomationProp, true)
            // The price is passed to formatCompactString in its string form, the same compact
            // format used for earnings.
            holder.setText(R.id.txtPriceProp, NumberFormatter.formatCompactString(item.price.toString()))
            // Only ids 1 to 3 set the icon, name, level and earnings; any other id keeps whatever
            // those views showed from an earlier bind.
            when (item.id) {
                1 -> {
                    holder.setImageResource(R.id.imgIconBooster, R.drawable.ic_prop_1)
                    holder.setText(
                        R.id.txtLevelProp, String.format(
                            App.instance.getString(R.string.prop_level),
                            UserPrefs.prop1Level
                        )
                    )
                    holder.setText(
                        R.id.txtNameProp,
                        App.instance.getString(R.string.prop_name_1)
                    )
                    holder.setText(
                        R.id.txtPropEarningsPerMinute,
                        NumberFormatter.formatCompactString(UserPrefs.prop1Earnings.toString())
                    )
                }

                2 -> {
                    holder.setImageResource(R.id.imgIconBooster, R.drawable.ic_prop_2)
                    holder.setText(
                        R.id.txtLevelProp, String.format(
                            App.instance.getString(R.string.prop_level),
                            UserPrefs.prop2Level
                        )
                    )
                    holder.setText(
                        R.id.txtNameProp,
                        App.instance.getString(R.string.prop_name_2)
                    )
                    holder.setText(
                        R.id.txtPropEarningsPerMinute,
                        NumberFormatter.formatCompactString(UserPrefs.prop2Earnings.toString())
                    )
                }

                // Reads the prop3 fields of UserPrefs the same way ids 1 and 2 read theirs; these
                // texts must match the position 3 branch of the partial refresh so both binds show
                // the same values.
                3 -> {
                    holder.setImageResource(R.id.imgIconBooster, R.drawable.ic_prop_3)
                    holder.setText(
                        R.id.txtLevelProp, String.format(
                            App.instance.getString(R.string.prop_level),
                            UserPrefs.prop3Level
                        )
                    )
                    holder.setText(
                        R.id.txtNameProp,
                        App.instance.getString(R.string.prop_name_3)
                    )
                    holder.setText(
                        R.id.txtPropEarningsPerMinute,
                        NumberFormatter.formatCompactString(UserPrefs.prop3Earnings.toString())
                    )
                }
            }
        }
    }

    companion object
}
