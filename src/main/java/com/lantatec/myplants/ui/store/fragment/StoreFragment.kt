/*
 * Shows the store's reward rows in a three-column grid and handles claiming them through
 * StoreViewModel. Each tap on a row's button goes through a 1000 ms debounce and a checkTimeInfo
 * gate, then asks the view model for a reward and may put the row into loading. The answer comes
 * back on one of three LiveData streams, all keyed by the row position sent with the request. A
 * success grants the reward, starts a countdown for that row and refreshes that reward type; a
 * failure returns the row to idle and offers a retry dialog. Countdown ticks lock the row and show
 * the remaining seconds, and the end of a countdown rebinds the row.
 */
package com.lantatec.myplants.ui.store.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentStoreBinding
import com.lantatec.myplants.ui.dialog.NetworkInfoDialog
import com.lantatec.myplants.ui.store.adapter.StoreAdapter
import com.lantatec.myplants.ui.store.viewmodel.StoreViewModel
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.lantatec.myplants.utils.countdown.LifeCountdownTimer
import unnamed.SoundPlayer
import unnamed.AppManager
import unnamed.checkTimeInfo
import unnamed.ViewBindingProperty
import unnamed.PropRewardManager
import unnamed.Toaster
import unnamed.UserManager
import unnamed.lastClickTime
import unnamed.setLottieLoading
import unnamed.setRetryAction

class StoreFragment : BaseFragment() {

    companion object {
        fun newInstance() = StoreFragment()
    }

    private val binding: FragmentStoreBinding by ViewBindingProperty(FragmentStoreBinding::class.java, this)

    private lateinit var mViewModel: StoreViewModel

    /**
     * Starts empty. The else branch in observeData adds rows in the order prop, gold, diamond, so
     * positions 0, 1 and 2 match the cases used by the reward and welfare observers.
     */
    private val adapter: StoreAdapter by lazy { StoreAdapter(mutableListOf()) }

    override fun createRootView(): View {
        return binding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupList()
        setupAdCallbacks()
    }

    override fun initViewModel() {
        // mViewModel is lateinit, so this must run before any observer or refresh listener reads
        // it.
        mViewModel = getViewModel(StoreViewModel::class.java)
    }

    override fun loadData() {
        // Loading goes through the refresh layout; the refresh listener set in setupList calls
        // mViewModel.refresh() with no type.
        binding.mStoreRefresh.autoRefresh()
    }

    override fun observeData() {
        mViewModel.welfareLiveData.observe(viewLifecycleOwner) {
            // Both this observer and the status observer finish the refresh, so the indicator
            // stops on success and on failure.
            binding.mStoreRefresh.finishRefresh()
            // Types 14, 12 and 13 replace only one row: for example, welfareType 12 puts it.gold
            // at position 1. Any other type clears the list and adds all three rows again.
            when(it.welfareType) {
                14 -> {
                    adapter.setData(0, it.prop)
                }
                12 -> {
                    adapter.setData(1, it.gold)
                }
                13 -> {
                    adapter.setData(2, it.diamond)
                }
                else -> {
                    adapter.run {
                        setList(null)
                        addData(it.prop)
                        addData(it.gold)
                        addData(it.diamond)
                    }
                }
            }
        }

        mViewModel.statusLiveData.observe(viewLifecycleOwner) {
            binding.mStoreRefresh.finishRefresh()
            // A status change does not show data; it installs a retry action on the adapter that
            // runs loadData again.
            adapter.setRetryAction(requireContext()) {
                loadData()
            }
        }

        mViewModel.adRewardLiveData.observe(viewLifecycleOwner) { reward ->
            updateItemState(false, reward.position)
            // Position 0 formats its message with a fixed count of 1 and passes propId to the
            // toast. Positions 1 and 2 take rewardNum from the adapter row at that position.
            when(reward.position) {
                0 -> {
                    val prop = getString(R.string.store_welfare_toast_random)
                    val msg = String.format(prop, 1)
                    Toaster.showToast(requireContext(), msg, reward.propId)
                }
                1 -> {
                    val gold = getString(R.string.store_welfare_toast_golds)
                    val adInfo = adapter.data[reward.position]
                    val msg = String.format(gold, adInfo.rewardNum)
                    Toaster.showToast(requireContext(), msg)
                }
                2 -> {
                    val diamond = getString(R.string.store_welfare_toast_diamond)
                    val adInfo = adapter.data[reward.position]
                    val msg = String.format(diamond, adInfo.rewardNum)
                    Toaster.showToast(requireContext(), msg)
                }
            }
            SoundPlayer.play(8)
            // The timer is bound to reward.position, and the tick callback from setupAdCallbacks
            // then locks that row. After this, the reward's prop, diamonds and gold are granted,
            // and only this reward type is refreshed.
            CountdownManager.get().bindTimer(LifeCountdownTimer(ProcessLifecycleOwner.get(), 200), reward.position)
            // update props
            PropRewardManager.grantSingleReward(reward.propId)
            // update diamonds
            UserManager.addDiamond(reward.diamondNum)
            // update golds
            UserManager.addGold(reward.goldNum)
            // refresh this data
            mViewModel.refresh(reward.mType)
        }

        mViewModel.rewardErrorLiveData.observe(viewLifecycleOwner) {
            // A failed request first returns its row to idle. The dialog's retry sets the row back
            // to loading and retries with the same type, count and position. If the current
            // activity is not a FragmentActivity, no dialog is shown and no retry happens.
            it.error?.let { error -> updateItemState(false, error.position) }
            val activity = AppManager.instance.currentActivity()
            if (activity is FragmentActivity) {
                val dialog = NetworkInfoDialog.newInstance(it.code, it.message)
                dialog.setRetryListener {
                    it.error?.let { error ->
                        updateItemState(true, error.position)
                        mViewModel.requestReward(error.requestType, error.currentCount, error.position)
                    }
                }
                dialog.show(activity.supportFragmentManager, "NetworkInfoDialog")
            }
        }
    }

    /**
     * Loading disables the image and button, hides the ad icon and count and turns the Lottie
     * loading view on; idle does the reverse. Rows whose view cannot be found return null and are
     * skipped.
     */
    private fun updateItemState(state: Boolean, position: Int) {// state true: loading, false: idle
        if (!isAdded) return
        adapter.getViewByPosition(position, R.id.mStoreImageView)?.isEnabled = !state
        adapter.getViewByPosition(position, R.id.mStoreBtn)?.isEnabled = !state
        adapter.getViewByPosition(position, R.id.mAdview)?.visibility = if (state) View.GONE else View.VISIBLE
        adapter.getViewByPosition(position, R.id.mAdcount)?.visibility = if (state) View.GONE else View.VISIBLE
        (adapter.getViewByPosition(position, R.id.mLoadingView) as? LottieAnimationView)?.run { setLottieLoading(this, state) }
    }

    private fun setupAdCallbacks() {
        // On every tick, the row's image, button and count are disabled and the count text shows
        // the seconds. Nothing here re-enables them; the end callback rebinds the row through
        // notifyItemChanged.
        CountdownManager.get().setOnCountTick { seconds, position ->
            if (!isAdded || adapter.data.isEmpty()) return@setOnCountTick
            adapter.getViewByPosition(position, R.id.mStoreImageView)?.isEnabled = false
            adapter.getViewByPosition(position, R.id.mStoreBtn)?.isEnabled = false // no claim until the countdown ends
            adapter.getViewByPosition(position, R.id.mAdcount)?.isEnabled = false
            adapter.getViewByPosition(position, R.id.mAdview)?.visibility = View.GONE
            (adapter.getViewByPosition(position, R.id.mAdcount) as? TextView)?.run {
                val format = getString(R.string.second)
                val message = String.format(format, seconds)
                text = message
            }
        }
        CountdownManager.get().setOnItemEnd {
            // The checks stop callbacks that arrive after the fragment is detached, or before the
            // rows exist, from touching the adapter.
            if (!isAdded || adapter.data.isEmpty()) return@setOnItemEnd
            adapter.notifyItemChanged(it)
        }
    }

    private fun setupList() {
        binding.mStoreRefresh.setOnRefreshListener {
            mViewModel.refresh()
        }
        binding.recyclerView.run {
            // The grid has three columns, which fits the three reward rows on a single line.
            layoutManager =
                GridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)
            adapter = this@StoreFragment.adapter
        }
        adapter.run {
            // Only mStoreBtn is a click target, so taps elsewhere in a row do not request a
            // reward.
            addChildClickViewIds(R.id.mStoreBtn)
            setOnItemChildClickListener { clickedAdapter, view, position ->
                SoundPlayer.play(0)
                val currentTimeMillis = System.currentTimeMillis()
                // A tap counts only if more than 1000 ms have passed since the last accepted tap
                // on the same view. For example, taps at 0 and 600 ms give one request, and a
                // third tap at 1200 ms gives another. A Checkable adapter skips this check.
                if (currentTimeMillis - view.lastClickTime > 1000L || clickedAdapter is Checkable) {
                    view.lastClickTime = currentTimeMillis
                    // The value returned by checkTimeInfo becomes the row state, so true puts the
                    // tapped row into loading.
                    val state =
                        checkTimeInfo {
                            // Type and currentNum come from the tapped row. The position is sent
                            // as well and comes back in the reward or error, so the observers
                            // update this same row.
                            val adInfo = adapter.data[position]
                            mViewModel.requestReward(adInfo.type, adInfo.currentNum, position)
                        }
                    updateItemState(state, position)
                }
            }
        }
    }
}
