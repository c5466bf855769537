/*
 * Shows the invite records in a pull-to-refresh list backed by InviteRecordViewModel. mViewModel
 * is lateinit and set in initViewModel, so the other hooks rely on that running first. initView
 * connects the refresh gesture to loadRecords, and loadData calls autoRefresh, so the first load
 * runs through the same listener. observeData ends the refresh when either a result or a
 * loadStatus update arrives, and a result replaces the whole list.
 */
package com.lantatec.myplants.ui.invite.fragment

import android.view.View
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentFriendsRecordBinding
import com.lantatec.myplants.ui.invite.adapter.FriendsRecordAdapter
import com.lantatec.myplants.ui.invite.viewmodel.InviteRecordViewModel
import unnamed.ViewBindingProperty

/** A page of FriendsRecordActivity: the invite records from the server, pulled to refresh. */
class FriendsRecordFragment : BaseFragment() {
    companion object {
        fun newInstance(): FriendsRecordFragment = FriendsRecordFragment()
    }

    private val binding by ViewBindingProperty(FragmentFriendsRecordBinding::class.java, this)
    private lateinit var mViewModel: InviteRecordViewModel
    private val adapter = FriendsRecordAdapter()

    override fun createRootView(): View = binding.root

    override fun initViewModel() {
        mViewModel = getViewModel(InviteRecordViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvFriendsRecord.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFriendsRecord.adapter = adapter
        // Every refresh sends the same arguments (1, 20) and nothing requests more, so load-more
        // is disabled.
        binding.smartRecord.setEnableLoadMore(false)
        binding.smartRecord.setOnRefreshListener { mViewModel.loadRecords(1, 20) }
    }

    override fun observeData() {
        mViewModel.listInfo.observe(viewLifecycleOwner) {
            binding.smartRecord.finishRefresh()
            adapter.setList(it.list)
        }
        mViewModel.loadStatus.observe(viewLifecycleOwner) { binding.smartRecord.finishRefresh() }
    }

    override fun loadData() {
        binding.smartRecord.autoRefresh()
    }
}
