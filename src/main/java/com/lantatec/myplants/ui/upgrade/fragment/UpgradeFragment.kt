/*
 * Shows the prop upgrade list in a horizontal RecyclerView and drives upgrades through
 * UpgradeViewModel. A pull to refresh (also started by loadData and by the user-loaded signal)
 * calls loadPropLevel. The result arrives on propLevelData or loadError, and both end the refresh.
 * A tap on a row's upgrade button is debounced and checked against the stored balance before
 * upgradeProp is called. When the upgrade result comes back, the fragment plays the row's
 * animation, subtracts the cost from the balance and replaces the row. Every balance change from
 * UserAssetsViewModelHolder resends UPDATE_HOLDER to each row so its buttons are re-enabled or
 * disabled.
 */
package com.lantatec.myplants.ui.upgrade.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.bean.prop.PropLevelBean
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentUpgradeBinding
import com.lantatec.myplants.ui.upgrade.adapter.UpgradeAdapter
import com.lantatec.myplants.ui.upgrade.adapter.UpgradeAdapter.Companion.UPDATE_HOLDER
import com.lantatec.myplants.ui.upgrade.viewmodel.UpgradeViewModel
import com.lantatec.myplants.widget.WrapContentLinearLayoutManager
import unnamed.ShareViewModelHolder
import unnamed.SoundPlayer
import unnamed.Logger
import unnamed.UserAssetsViewModelHolder
import unnamed.NumberFormatter
import unnamed.PropRewardManager
import unnamed.UserManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.lastClickTime
import unnamed.setRetryAction
import unnamed.showLottie

/**
 * 道具升级页面
 */
class UpgradeFragment : BaseFragment() {

    private lateinit var mViewModel: UpgradeViewModel
    private val binding: FragmentUpgradeBinding by ViewBindingProperty(FragmentUpgradeBinding::class.java, this)
    /**
     * Starts empty and is filled by the propLevelData observer.
     */
    private val adapter by lazy {
        UpgradeAdapter(arrayListOf())
    }


    companion object {
        fun newInstance(): UpgradeFragment {
            return UpgradeFragment()
        }
    }

    override fun createRootView(): View = binding.root


    override fun initView(savedInstanceState: Bundle?) {
        binding.mUpgradeRefresh.setOnRefreshListener({
            mViewModel.loadPropLevel()
        })
        binding.recyclerView.apply {
            layoutManager = WrapContentLinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
            adapter = this@UpgradeFragment.adapter
        }
        // Only btnUpgrade taps reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.btnUpgrade)
        // The click sound plays on every tap, including taps that are then dropped.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            SoundPlayer.play(0)
            val currentTime = System.currentTimeMillis()
            val lastClickTime = view.lastClickTime
            // Debounce per view: lastClickTime is only updated when a tap is accepted. For
            // example, taps at 0 ms, 600 ms and 1200 ms give accepted, dropped (600 is not more
            // than 1000) and accepted (1200 − 0 > 1000).
            if (currentTime - lastClickTime > 1000 || adapter is Checkable) {
                view.lastClickTime = currentTime
                // Uses the fragment's adapter, because the lambda parameter named adapter shadows
                // it.
                val propInfo = this@UpgradeFragment.adapter.data[position]
                val upgradeMoney = Logger.formatMoney(propInfo.upgradeMoneyStr)
                val userMoney = UserPrefs.userMoney
                // A tap with too small a balance does nothing more.
                if (NumberFormatter.isGreaterOrEqual(userMoney, upgradeMoney)) {
                    // Position and cost go along so the result observer can find the row and
                    // subtract the cost.
                    mViewModel.upgradeProp(
                        propInfo.propId,
                        propInfo.type,
                        propInfo.level,
                        position,
                        upgradeMoney
                    )
                }

            }
        }
    }

    override fun initViewModel() {
        mViewModel = getViewModel(UpgradeViewModel::class.java)
    }

    override fun loadData() {
        // autoRefresh fires the refresh listener, so this is what starts loadPropLevel.
        binding.mUpgradeRefresh.autoRefresh()
    }

    override fun observeData() {
        mViewModel.propLevelData.observe(viewLifecycleOwner) { propLevelBean: PropLevelBean ->
            binding.mUpgradeRefresh.finishRefresh()
            // Levels are applied to PropRewardManager before the list is replaced.
            PropRewardManager.applyPropLevels(propLevelBean)
            adapter.setList(propLevelBean.propLevels)
        }

        mViewModel.loadError.observe(viewLifecycleOwner) {
            binding.mUpgradeRefresh.finishRefresh()
            // The retry action calls loadData, which starts another auto refresh.
            adapter.setRetryAction(requireContext()) {
                loadData()
            }
        }

        mViewModel.updatePropLevelData.observe(viewLifecycleOwner) { beanData ->
            playUpgradeAnimation(beanData.position)
            // The new balance is the stored balance minus the cost sent with the request. For
            // example, 500 with a cost of 120 becomes 380.
            UserManager.setMoney(
                NumberFormatter.subtract(
                    UserPrefs.userMoney,
                    beanData.upgradeMoney
                )
            )
            // A null obj still plays the animation and takes the cost but leaves the row and
            // PropRewardManager unchanged.
            beanData.obj?.let {
                PropRewardManager.applyProp(it)
                adapter.setData(beanData.position, it)
            }
        }

        // The money value itself is unused. Each row recomputes its enable state from UserPrefs on
        // the payload bind.
        UserAssetsViewModelHolder.get().moneyLive.observe(viewLifecycleOwner) { money ->
            val count = adapter.data.size
            for (i in 0 until count) {
                adapter.notifyItemChanged(i, UPDATE_HOLDER)
            }
        }

        // Reloads the levels once user data has been loaded.
        ShareViewModelHolder.get().userLoaded.observe(viewLifecycleOwner) {
            binding.mUpgradeRefresh.autoRefresh()
        }

    }

    /**
     * getViewByPosition returns null when the row's view holder is not found, for example when the
     * row is off screen; the safe cast then skips the animation.
     */
    private fun playUpgradeAnimation(position: Int) {
        val animationView =
            adapter.getViewByPosition(position, R.id.animationView) as? LottieAnimationView
        // Cancelling first restarts an animation that is already playing.
        animationView?.cancelAnimation()
        animationView?.showLottie()
    }


}
