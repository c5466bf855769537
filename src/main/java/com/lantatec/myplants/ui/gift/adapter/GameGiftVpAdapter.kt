/*
 * Gives a ViewPager2 a fixed two pages: the gift-opening fragment at position 0 and the
 * gift-record fragment after it.
 */
package com.lantatec.myplants.ui.gift.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantatec.myplants.ui.gift.fragment.GiftOpenFragment
import com.lantatec.myplants.ui.gift.fragment.GiftRecordFragment

class GameGiftVpAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2
    /**
     * The else branch serves position 1, since getItemCount caps positions at 2.
     */
    override fun createFragment(position: Int): Fragment = when(position){
        0->GiftOpenFragment.newInstance()
        else->GiftRecordFragment.newInstance()
    }
}
