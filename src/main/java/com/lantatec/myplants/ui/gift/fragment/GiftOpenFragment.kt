/*
 * Shows the gifts in the shared holder's gift list and lets the user claim one. A pull to refresh,
 * or the refresh that loadData starts, empties the list and posts refreshBox to the shared holder.
 * The new list comes back through giftListState. Its observer stops the spinner and then either
 * fills the adapter, or clears it and sets a retry action. Taps on an item's claim area post
 * showAcquireGift to the same holder.
 */
package com.lantatec.myplants.ui.gift.fragment

import android.os.Bundle
import android.widget.Checkable
import com.lantatec.myplants.R
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentGiftOpenBinding
import com.lantatec.myplants.ui.gift.adapter.GameGiftAdapter
import com.lantatec.myplants.widget.WrapContentLinearLayoutManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import unnamed.SoundPlayer
import unnamed.ShareViewModelHolder
import unnamed.Logger
import unnamed.ViewBindingProperty
import unnamed.lastClickTime
import unnamed.setRetryAction

class GiftOpenFragment : BaseFragment() {

    private val binding by ViewBindingProperty(FragmentGiftOpenBinding::class.java, this)
    /**
     * Starts empty; rows come only from the setList calls in the observer and the refresh
     * listener.
     */
    private val adapter by lazy { GameGiftAdapter(arrayListOf()) }

    companion object {
        fun newInstance(): GiftOpenFragment {
            return GiftOpenFragment()
        }
    }

    override fun initView(args: Bundle?) {
        initRefresh()
        initRecyclerView()
    }

    override fun loadData() {
        binding.smartRefreshLayout.autoRefresh()
    }

    override fun observeData() {
        with(binding) {
            ShareViewModelHolder.get().giftListState.observe(viewLifecycleOwner) {
                // Stops the spinner on every emission, whether the list is empty or not.
                smartRefreshLayout.finishRefresh()

                Logger.log("GiftList  it ----> $it")
                Logger.log("GiftList   size  ----> ${it?.size}")
                Logger.log("GiftList   isNullOrEmpty  ----> ${it.isNullOrEmpty()}")

                if (it.size <= 0) {
                    //把之前的数据清除
                    adapter.data.clear()
                    adapter.notifyDataSetChanged()
                    // The retry action calls autoRefresh, which runs the listener from initRefresh
                    // again and so posts refreshBox once more.
                    adapter.setRetryAction(requireContext()) { smartRefreshLayout.autoRefresh() }
                } else {
                    adapter.setList(it)
                }
            }
        }
    }

    override fun createRootView(): SmartRefreshLayout {
        return binding.root
    }


    private fun initRecyclerView() {
        with(binding.rvGift) {
            layoutManager = WrapContentLinearLayoutManager(requireContext())
            adapter = this@GiftOpenFragment.adapter
        }
        adapter.addChildClickViewIds(R.id.gift_get_layout)
        adapter.setOnItemChildClickListener { _, view, _ ->
            SoundPlayer.play(0)
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores repeated clicks within one second
            if (currentTimeMillis - view.lastClickTime > 1000L || view is Checkable) {
                view.lastClickTime = currentTimeMillis
                //处理点击事件
                ShareViewModelHolder.get().showAcquireGift.postValue(Unit)
            }
        }
    }

    private fun initRefresh() {
        binding.smartRefreshLayout.setOnRefreshListener {
            // Clears the rows at once so old gifts are not shown while the new list is requested.
            adapter.setList(null)
            ShareViewModelHolder.get().refreshBox.postValue(Unit)
        }
    }


}
