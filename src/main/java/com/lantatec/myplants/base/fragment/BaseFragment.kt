package com.lantatec.myplants.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The tabs' and pages' base: initViewModel, initView, observeData once the view exists, then
 * loadData the first time the page is shown (a pager page only when it comes on screen).
 */
abstract class BaseFragment : Fragment() {
    private var loaded = false

    protected abstract fun createRootView(): View

    protected open fun initViewModel() {}

    protected open fun initView(savedInstanceState: Bundle?) {}

    protected open fun observeData() {}

    /** The first load, when the page is first shown. */
    protected open fun loadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createRootView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView(savedInstanceState)
        observeData()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            loadData()
        }
    }

    fun <T : ViewModel> getViewModel(cls: Class<T>): T = ViewModelProvider(this)[cls]
}
