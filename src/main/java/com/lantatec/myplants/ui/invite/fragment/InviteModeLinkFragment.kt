/*
 * Shows the share-invite screen. A tap on the frame layout plays a sound and shares the stored
 * link with the invite text, at most once per second. Pull-to-refresh asks InviteViewModel for the
 * reward, and loadData starts the first fetch by triggering autoRefresh. A reward that arrives
 * stops the spinner, is saved and is announced on the shared event, while an error only stops the
 * spinner. mViewModel is lateinit, so initViewModel must run before any refresh or observeData
 * call, or the access throws.
 */
package com.lantatec.myplants.ui.invite.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import com.lantatec.myplants.R
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentInviteModelLinkBinding
import com.lantatec.myplants.ui.invite.viewmodel.InviteViewModel
import unnamed.SoundPlayer
import unnamed.ShareViewModelHolder
import unnamed.InviteRewardStore
import unnamed.ShareUtil
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.lastClickTime

/**
 * 邀请模式-分享邀请
 */
class InviteModeLinkFragment : BaseFragment() {

    private val binding by ViewBindingProperty(FragmentInviteModelLinkBinding::class.java, this)
    lateinit var mViewModel: InviteViewModel

    companion object {
        fun create(): InviteModeLinkFragment {
            return InviteModeLinkFragment()
        }
    }

    override fun createRootView(): View = binding.root

    override fun initView(savedInstanceState: Bundle?) {

        binding.frameLayout.setOnClickListener {
            SoundPlayer.play(0)
            val thisTime = System.currentTimeMillis()
            // Ignore repeated clicks within one second
            if (thisTime - it.lastClickTime > 1000 || it is Checkable) {
                // The time is stamped only on accepted taps: after a tap at 5000, a tap at 5800 is
                // dropped and the window still counts from 5000. A Checkable view is never
                // dropped.
                it.lastClickTime = thisTime
                ShareUtil.share(
                    requireContext(), UserPrefs.shareLink, getString(R.string.user_invite_share_content)
                )
            }
        }
        // Only pull-to-refresh is used, and its listener is the one place that calls fetchReward.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            mViewModel.fetchReward()
        }
    }

    override fun initViewModel() {
        mViewModel = getViewModel(InviteViewModel::class.java)
    }

    override fun loadData() {
        binding.refreshLayout.autoRefresh()
    }

    override fun observeData() {
        mViewModel.rewardData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
            InviteRewardStore.saveReward(it)
            // postValue lets other observers of the shared holder react to the saved reward, and
            // it works from any thread.
            ShareViewModelHolder.get().inviteRewardEvent.postValue(Unit)
        }
        // An error must also stop the spinner, or a failed request would leave it spinning.
        mViewModel.statusData.observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }
    }
}
