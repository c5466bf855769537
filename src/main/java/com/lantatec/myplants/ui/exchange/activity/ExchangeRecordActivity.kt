/*
 * Shows the user's gold-exchange records in a pull-to-refresh list. initData makes the refresh
 * listener request page 1 and then calls autoRefresh, so the first load goes through that same
 * listener. observeData ends the refresh spinner on both the success LiveData and the error
 * LiveData, so a failed request does not leave the spinner running. A success replaces the whole
 * list.
 */
package com.lantatec.myplants.ui.exchange.activity

import android.os.Bundle
import com.lantatec.myplants.base.activity.BaseVerticalActivity
import com.lantatec.myplants.databinding.ActivityExchangeRecordBinding
import com.lantatec.myplants.ui.exchange.adapter.ExchangeRecordAdapter
import com.lantatec.myplants.ui.exchange.viewmodel.ExchangeViewModel
import unnamed.SoundPlayer
import unnamed.ViewBindingProperty

/** The user's exchanges from the server, newest first, pulled to refresh. */
class ExchangeRecordActivity : BaseVerticalActivity() {
    private val binding: ActivityExchangeRecordBinding by ViewBindingProperty(ActivityExchangeRecordBinding::class.java, this)
    private lateinit var mViewModel: ExchangeViewModel
    private val adapter = ExchangeRecordAdapter()

    override fun onPrepare() {
        mViewModel = getViewModel(ExchangeViewModel::class.java)
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.recordList.adapter = adapter
        binding.backButton.setOnClickListener { SoundPlayer.play(0); finish() }
        // Every request asks for page 1, so load-more is turned off.
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener { mViewModel.loadGoldStoreLog(1, 0) }
        binding.refreshLayout.autoRefresh()
    }

    override fun observeData() {
        mViewModel.goldStoreLog.observe(this) {
            binding.refreshLayout.finishRefresh()
            adapter.setList(it?.list)
        }
        mViewModel.goldStoreLogError.observe(this) { binding.refreshLayout.finishRefresh() }
    }
}
