/*
 * Shows a horizontal, pull-to-refresh list of store items. Row 0 is an auto-prop card built
 * locally from prefs, and the rows after it are the props returned by the view model. Loading
 * starts through autoRefresh, which fires the refresh listener; that calls loadStore, and
 * storeLiveData then rebuilds the whole list. A singleton countdown and a shared loading-state
 * LiveData both change row 0's bound views directly, so they only take effect while row 0 exists
 * and is on screen. Purchases go through purchaseBooster; success updates diamonds, reloads the
 * store and notifies other screens through refreshStoreLive.
 */
package com.lantatec.myplants.ui.booster.fragment

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.lottie.LottieAnimationView
import com.lantatec.myplants.R
import com.lantatec.myplants.app.App
import com.lantatec.myplants.base.bean.store.StoreInfo
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentBoosterBinding
import com.lantatec.myplants.ui.booster.adapter.BoosterAdapter
import com.lantatec.myplants.ui.booster.viewmodel.BoosterViewModel
import com.lantatec.myplants.utils.countdown.CountdownManager
import com.lantatec.myplants.widget.WrapContentLinearLayoutManager
import unnamed.SoundPlayer
import unnamed.ShareViewModelHolder
import unnamed.PropAssetsHolder
import unnamed.PropRewardManager
import unnamed.UserManager
import unnamed.UserPrefs
import unnamed.ViewBindingProperty
import unnamed.lastClickTime
import unnamed.setLottieLoading
import unnamed.Logger

class BoosterFragment : BaseFragment() {

    private val binding: FragmentBoosterBinding by ViewBindingProperty(FragmentBoosterBinding::class.java, this)

    /**
     * Starts empty and is shared by every observer and callback below; position 0 is always the
     * auto card once data has arrived.
     */
    private val adapter by lazy { BoosterAdapter(mutableListOf()) }

    /**
     * Assigned in initViewModel; observeData and the click listener read it, so they must not run
     * before that, or the lateinit access throws.
     */
    private lateinit var mViewModel: BoosterViewModel

    override fun createRootView(): View {
        return binding.root
    }

    override fun initViewModel() {
        mViewModel = getViewModel(BoosterViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        //初始化
        initRecyclerView()
        //初始化刷新
        initRefresh()
        //初始化倒计时
        initCountdown()
    }

    /**
     * autoRefresh shows the header and triggers the listener from initRefresh, so the first load
     * takes the same path as a manual pull.
     */
    override fun loadData() {
        //自动刷新
        binding.mBoosterRefresh.autoRefresh()
    }

    /**
     * The loadingState observer calls setData on row 0 before updateLoadingState, so that method
     * reads the fresh disable flag from adapter.data[0]. A stateLiveData error only ends the
     * refresh and leaves the old list in place.
     */
    override fun observeData() {

        //下拉刷新
        mViewModel.storeLiveData.observe(viewLifecycleOwner) {
            //结束下拉刷新
            binding.mBoosterRefresh.finishRefresh()
            //刷新数据
            adapter.setList(null)
            // The list is cleared and row 0 is rebuilt from prefs rather than from the server;
            // disable is true when no auto grants remain.
            adapter.addData(StoreInfo(0, disable = !PropRewardManager.hasAutoGrantsLeft(), maxCount = UserPrefs.autoMaxNum, logCount = UserPrefs.autoNum))
            // Props are appended after the card, so propList index i lands at adapter position i +
            // 1. This is why the click handler treats position 0 on its own and indexes
            // adapter.data by position directly.
            adapter.addData(it.propList)
        }
        //下拉刷新异常
        mViewModel.stateLiveData.observe(viewLifecycleOwner) {
            //结束下拉刷新
            binding.mBoosterRefresh.finishRefresh()
        }

        //购买商品成功
        mViewModel.purchaseLiveData.observe(viewLifecycleOwner) {
            //更新钻石
            UserManager.setDiamond(it.diamond)

            //刷新商品列表
            mViewModel.loadStore()
            // The bought prop's count reaches the phone's prop counts (the main screen reloads them).
            ShareViewModelHolder.get().refreshStoreLive.postValue(Unit)
        }

        // The auto prop's loading state
        ShareViewModelHolder.get().loadingState.observe(viewLifecycleOwner) {
            //修改数据
            if (!it) {
                // When the load ends, row 0 is rebuilt from the current prefs (grants left,
                // countdown).
                adapter.setData(
                    0,
                    StoreInfo(0, disable = !PropRewardManager.hasAutoGrantsLeft(), maxCount = UserPrefs.autoMaxNum, logCount = UserPrefs.autoNum)
                )
            }
            //更新加载状态
            updateLoadingState(it)
        }

        //种子使用状态
        PropAssetsHolder.get().prop1LevelLive.observe(viewLifecycleOwner) {
            // Positions 1, 2 and 3 assume the store list always returns props 1, 2 and 3
            // first, in that order; the payload allows a partial rebind of the level only.
            adapter.notifyItemChanged(1, "RefreshLevel")
        }
        //阳光使用状态
        PropAssetsHolder.get().prop2LevelLive.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(2, "RefreshLevel")
        }
        //生命药水使用状态
        PropAssetsHolder.get().prop3LevelLive.observe(viewLifecycleOwner) {
            adapter.notifyItemChanged(3, "RefreshLevel")
        }
    }

    private fun initCountdown() {
        //倒计时刷新监听
        CountdownManager.get().apply {
            // Runs on each tick with the remaining seconds and writes into row 0's views, not into
            // its StoreInfo. Any rebind of row 0 redraws it from data until the next tick applies
            // the disabled look again.
            setOnRefresh { seconds ->
                if (!isAdded) {
                    // CountdownManager is obtained through get() and can call back when the
                    // fragment is not attached; requireContext below would throw then.
                    return@setOnRefresh
                }
                // No row 0 exists before the first store response.
                if (adapter.data.isEmpty()) {
                    return@setOnRefresh
                }
                //禁用播放状态
                // The seconds run on the card's price button, which takes no claim till the end
                val priceText = adapter.getViewByPosition(0, R.id.txtPriceProp) as? TextView
                adapter.getViewByPosition(0, R.id.containerBuyLevelProp)?.isEnabled = false
                adapter.getViewByPosition(0, R.id.btnBuyLevelProp)?.visibility = View.GONE
                adapter.getViewByPosition(0, R.id.log_iv)?.isEnabled = false
                adapter.getViewByPosition(0, R.id.auto_log_iv)?.isEnabled = false
                adapter.getViewByPosition(0, R.id.auto_iv)?.visibility = View.GONE
                priceText?.isEnabled = false
                priceText?.let {
                    it.text = String.format(requireContext().getString(R.string.second), seconds)
                }
            }
            //倒计时结束
            setOnTimeout {
                if (!isAdded) {
                    return@setOnTimeout
                }
                if (adapter.data.isEmpty()) {
                    return@setOnTimeout
                }
                // A rebind without a payload lets the adapter redraw row 0 from its StoreInfo,
                // undoing the direct changes made on each tick.
                adapter.notifyItemChanged(0)
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        //初始化列表
        binding.rvBooster.apply {
            //水平列表
            layoutManager = WrapContentLinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // The qualifier is needed because inside apply the plain name refers to the
            // RecyclerView's own adapter property.
            adapter = this@BoosterFragment.adapter
        }

        //增加点击回调
        adapter.addChildClickViewIds(R.id.containerBuyLevelProp)
        //商品点击监听
        adapter.setOnItemChildClickListener { _, view, position ->
            //播放按钮点击音效
            SoundPlayer.play(0)
            //防重点击
            val curTime = System.currentTimeMillis()
            val lastTime = view.lastClickTime
            // A rejected click leaves lastClickTime unchanged. Clicks at 5000 and 5600 ms: 600 ≤
            // 1000, so the second is dropped. A click at 6200 still compares against 5000 and
            // passes with 1200. Checkable views skip the check.
            if (curTime - lastTime > 1000 || view is Checkable) {
                view.lastClickTime = curTime
            } else {
                return@setOnItemChildClickListener
            }

            //跳转商店
            if (position == 0) {
                //发送打开商店
                ShareViewModelHolder.get().autoPropEvent.postValue(Unit)
                // The card buys nothing; it only posts autoPropEvent for observers of the shared
                // holder.
                return@setOnItemChildClickListener
            }

            //商品数据
            val item = adapter.data[position]
            //钻石不够
            if (UserPrefs.getUserDiamond() < item.price) {
                // Checked against the locally stored diamonds; a balance equal to the price is
                // enough to go on.
                Logger.toast(requireContext().getString(R.string.booster_diamond_insufficient))
                return@setOnItemChildClickListener
            }

            //购买道具
            mViewModel.purchaseBooster(item.id, position)
        }
    }

    /**
     * 初始化刷新事件
     */
    private fun initRefresh() {
        binding.mBoosterRefresh.setOnRefreshListener({
            // Besides the purchase observer, this is the only path in this class that reloads the
            // store.
            mViewModel.loadStore()
        })
    }

    /**
     * 更新加载状态
     */
    private fun updateLoadingState(isLoading: Boolean) {
        //如果数据为空
        if (adapter.data.isEmpty()) {
            // Guards the adapter.data[0] read in the else branch, which would throw on an empty
            // list.
            return
        }
        (adapter.getViewByPosition(0, R.id.progressBar) as? LottieAnimationView)?.let {
            setLottieLoading(it, isLoading)
        }
        // While loading, row 0's controls are disabled or hidden. Afterwards they all follow
        // data[0].disable, with visibility restored regardless of that flag.
        if (isLoading) {
            //禁用按钮
            adapter.getViewByPosition(0, R.id.log_iv)?.isEnabled = false
            adapter.getViewByPosition(0, R.id.containerBuyLevelProp)?.isEnabled = false // the card's click view
            adapter.getViewByPosition(0, R.id.auto_log_iv)?.isEnabled = false
            adapter.getViewByPosition(0, R.id.auto_iv)?.visibility = View.GONE
            adapter.getViewByPosition(0, R.id.log_btn)?.visibility = View.GONE
        } else {
            //刷新倒计时状态
            val logDisable = adapter.data[0].disable
            //禁用按钮
            adapter.getViewByPosition(0, R.id.log_iv)?.isEnabled = !logDisable
            adapter.getViewByPosition(0, R.id.containerBuyLevelProp)?.isEnabled = !logDisable
            adapter.getViewByPosition(0, R.id.auto_log_iv)?.isEnabled = !logDisable
            adapter.getViewByPosition(0, R.id.auto_iv)?.visibility = View.VISIBLE
            adapter.getViewByPosition(0, R.id.log_btn)?.visibility = View.VISIBLE

            //禁用自动记录按钮
            adapter.getViewByPosition(0, R.id.auto_iv)?.isEnabled = !logDisable
            adapter.getViewByPosition(0, R.id.log_btn)?.isEnabled = !logDisable
            //显示次数
            (adapter.getViewByPosition(0, R.id.log_btn) as? TextView)?.let {
                // The counter is filled with logCount first and maxCount second. It uses
                // App.instance rather than requireContext, so it does not depend on the fragment
                // being attached.
                it.text = String.format(
                    App.instance.getString(R.string.num_slash), adapter.data[0].logCount, adapter.data[0].maxCount
                )
            }
        }
    }


    companion object {
        /**
         * Sets no arguments; all state comes from the view model and shared singletons.
         */
        fun newInstance(): BoosterFragment {
            return BoosterFragment()
        }
    }
}
