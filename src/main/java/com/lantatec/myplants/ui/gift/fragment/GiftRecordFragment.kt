/*
 * Shows the user's gift record as a paged list with pull-to-refresh and load-more. Both gestures
 * call fetchGifts on GiftViewModel with a page number and a load type. A refresh asks for page 1
 * with type 0, and a load-more asks for pageNumber with type 1. The records observer keeps the
 * returned nextPage for the next load-more, and replaces or appends rows by load type. An error,
 * or a result with no rows, ends the gesture and sets a retry action that refreshes again.
 */
package com.lantatec.myplants.ui.gift.fragment

import android.os.Bundle
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentGiftRecordBinding
import com.lantatec.myplants.ui.gift.adapter.GiftRecordAdapter
import com.lantatec.myplants.ui.gift.viewmodel.GiftViewModel
import com.lantatec.myplants.widget.WrapContentLinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.ViewBindingProperty
import unnamed.finishRefresh
import unnamed.setRetryAction
import unnamed.setOnRefreshAndLoadMore

class GiftRecordFragment : BaseFragment() {

    private val binding by ViewBindingProperty(FragmentGiftRecordBinding::class.java, this)
    private val adapter by lazy { GiftRecordAdapter(arrayListOf()) }

    /**
     * Assigned in initViewModel. The refresh and load-more lambdas read it only when they fire, so
     * it must be assigned by then or the lateinit access throws.
     */
    private lateinit var mViewModel: GiftViewModel

    /**
     * Page asked for by the next load-more. It starts at 1 and is replaced by each result's
     * nextPage, refreshes included.
     */
    private var pageNumber = 1

    companion object {
        fun newInstance(): GiftRecordFragment {
            return GiftRecordFragment()
        }
    }

    override fun initView(args: Bundle?) {
        startRefresh()
        initSmartRefresh()
        initRecyclerView()
    }

    override fun initViewModel() {
        mViewModel = getViewModel(GiftViewModel::class.java)
    }

    override fun observeData() {
        with(binding) {
            with(mViewModel) {
                records.observe(viewLifecycleOwner) {
                    // Ends the gesture that matches loadType and passes isLast along with it.
                    smartRefreshLayout.finishRefresh(it.loadType, it.isLast)
                    pageNumber = it.nextPage
                    if (it.logs.isNotEmpty()) {
                        if (it.loadType == 0) {
                            adapter.setList(it.logs)
                        } else {
                            adapter.addData(it.logs)
                        }

                    } else {
                        // A refresh that finds none drops the earlier rows; a load-more past the last page keeps them.
                        if (it.loadType == 0) adapter.setList(null)
                        adapter.setRetryAction(requireContext()) { smartRefreshLayout.autoRefresh() }
                    }
                }

                recordsError.observe(viewLifecycleOwner) {
                    // A null error value is handled as a refresh (load type 0), and true goes
                    // where a result would pass isLast.
                    smartRefreshLayout.finishRefresh(it?.loadType ?: 0, true)
                    adapter.setRetryAction(requireContext()) { smartRefreshLayout.autoRefresh() }
                }
            }
        }

    }

    override fun createRootView(): SmartRefreshLayout {
        return binding.root
    }

    private fun initRecyclerView() {
        with(binding.rvGiftRecord) {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@GiftRecordFragment.adapter
        }
    }

    private fun startRefresh() {
        binding.smartRefreshLayout.autoRefresh()
    }

    private fun initSmartRefresh() {
        binding.smartRefreshLayout.setOnRefreshAndLoadMore(refresh = { mViewModel.fetchGifts(1, 0) },
            loadMore = { mViewModel.fetchGifts(pageNumber, 1) })
    }


}
