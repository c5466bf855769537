/*
 * Shows the plant list in a horizontal RecyclerView inside a pull-to-refresh container, backed by
 * PlantViewModel. Because mViewModel is lateinit, initViewModel has to run before any refresh or
 * observer uses it. loadData starts autoRefresh, whose listener calls loadPlants, and the list
 * observer then stops the refresh and replaces the adapter's data. An unlock result stores the new
 * diamond count and current style, reloads the list and posts the new plant id to the shared view
 * model.
 */
package com.lantatec.myplants.ui.plant.fragment

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.lantatec.myplants.R
import com.lantatec.myplants.base.fragment.BaseFragment
import com.lantatec.myplants.databinding.FragmentPlantBinding
import com.lantatec.myplants.ui.plant.adapter.PlantAdapter
import com.lantatec.myplants.ui.plant.viewmodel.PlantViewModel
import com.lantatec.myplants.widget.WrapContentLinearLayoutManager
import unnamed.UserManager
import unnamed.ShareViewModelHolder
import unnamed.ViewBindingProperty
import unnamed.UserPrefs

class PlantFragment : BaseFragment() {
    private val binding by ViewBindingProperty(FragmentPlantBinding::class.java, this)
    /**
     * Public so PlantClickListener can read rows and request redraws; it starts empty and is
     * filled by the plantBeanLiveData observer.
     */
    val adapter: PlantAdapter by lazy { PlantAdapter(mutableListOf()) }
    lateinit var mViewModel: PlantViewModel
    companion object {
        fun newInstance(): PlantFragment {
            return PlantFragment()
        }
    }

    override fun createRootView() = binding.root

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            mPlantRefresh.setOnRefreshListener({
                mViewModel.loadPlants()
            })
            recyclerView.layoutManager =
                WrapContentLinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.adapter = this@PlantFragment.adapter
            // Only taps on plant_select_layout reach the listener, and 1000 ms is its debounce
            // window.
            adapter.addChildClickViewIds(R.id.plant_select_layout)
            adapter.setOnItemChildClickListener(PlantClickListener(1000, adapter,this@PlantFragment))
        }
    }

    override fun initViewModel() {
        mViewModel = getViewModel(PlantViewModel::class.java)
    }

    override fun loadData() {
        binding.mPlantRefresh.autoRefresh()
    }
    override fun observeData() {
        with(binding) {
            mViewModel.plantBeanLiveData.observe(viewLifecycleOwner) {
                mPlantRefresh.finishRefresh()
                // setList replaces the whole list rather than appending to it.
                adapter.setList(it.list)

            }
            // The newly unlocked plant also becomes the selected style, and autoRefresh reloads
            // the list so the rows are rebuilt from fresh data.
            mViewModel.lockPlantLiveData.observe(viewLifecycleOwner) { lockPlant ->
                UserManager.setDiamond(lockPlant.diamond)
                UserPrefs.plantStyle = lockPlant.id
                mPlantRefresh.autoRefresh()
                ShareViewModelHolder.get().plantChanged.postValue(lockPlant.id)
            }
        }
    }

}
