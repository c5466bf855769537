/*
 * Supplies ViewPager2 with four pages, building a new fragment for each position on request:
 * plant, upgrade, booster, then store.
 */
package com.lantatec.myplants.ui.game.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantatec.myplants.ui.booster.fragment.BoosterFragment
import com.lantatec.myplants.ui.plant.fragment.PlantFragment
import com.lantatec.myplants.ui.store.fragment.StoreFragment
import com.lantatec.myplants.ui.upgrade.fragment.UpgradeFragment

/** 游戏界面ViewPager适配器 */
class GameVpAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * The count is fixed; raising it would add more store pages, since createFragment sends every
     * unmatched position to its else branch.
     */
    override fun getItemCount(): Int = 4

    /**
     * Position 3, or any position above it, falls to the else branch, so StoreFragment fills the
     * last page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> PlantFragment.newInstance()
        1 -> UpgradeFragment.newInstance()
        2 -> BoosterFragment.newInstance()
        else -> StoreFragment.newInstance()
    }
}
