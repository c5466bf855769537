package com.lantatec.myplants.ui.invite.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lantatec.myplants.ui.invite.fragment.InviteInputCodeFragment
import com.lantatec.myplants.ui.invite.fragment.InviteModeCodeFragment
import com.lantatec.myplants.ui.invite.fragment.InviteModeLinkFragment

/** The invite pages in tab order: enter a code (tabThree), my code (tabOne), my link (tabTwo). */
class InvitePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> InviteInputCodeFragment.newInstance()
        1 -> InviteModeCodeFragment.newInstance()
        else -> InviteModeLinkFragment.create()
    }
}
