/*
 * Shows the user's own invite code with two actions: tapping the frame layout shares
 * UserPrefs.shareLink with the share text, and tapping the root view copies the code through
 * ShareUtil.
 */
package com.lantatec.myplants.ui.invite.fragment

import android.os.Bundle
import android.view.View
import com.lantatec.myplants.R
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentInviteModelCodeBinding
import unnamed.ShareUtil
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.setOnSingleClickListener

class InviteModeCodeFragment:  BaseFragment(){

    companion object {
        fun newInstance(): InviteModeCodeFragment{
            return InviteModeCodeFragment()
        }
    }
    private val binding by ViewBindingProperty(FragmentInviteModelCodeBinding::class.java, this)

    override fun createRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.frameLayout.setOnSingleClickListener {
            ShareUtil.share(requireContext(), UserPrefs.shareLink, getString(R.string.user_invite_share_content))
        }
        binding.root.setOnClickListener {
            ShareUtil.copy(requireContext(), UserPrefs.userInviteCode)
        }
    }

    override fun loadData() {
        setInviteText()
    }

    /**
     * Fills the invite_copy format string with UserPrefs.userInviteCode each time loadData runs,
     * so a changed code appears after the next load.
     */
    private fun setInviteText() {
        binding.titleText.text = String.format(getString(R.string.invite_copy), UserPrefs.userInviteCode)
    }
}
