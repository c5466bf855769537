/*
 * Supplies the two pages of a ViewPager2 on the friends-record screen.
 */
package com.lantatec.myplants.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantatec.myplants.ui.invite.fragment.FriendsRecordFragment

/** The friends-record pages: friends (0) and records (1). */
class FriendsPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Both positions get a new FriendsRecordFragment built with no arguments, so the two pages are
     * built alike.
     */
    override fun createFragment(position: Int): Fragment = FriendsRecordFragment.newInstance()
}
