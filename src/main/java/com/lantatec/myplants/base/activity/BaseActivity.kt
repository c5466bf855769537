package com.lantatec.myplants.base.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar

/**
 * The screens' base. onCreate runs the hooks in this order: initStatusBar, onPrepare (view
 * models), initData, observeData (observers, which may read what onPrepare made).
 * The screens set their own content view through their binding delegate.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()
        onPrepare()
        initData(savedInstanceState)
        observeData()
    }

    /** A transparent status bar over the screen, light text. */
    protected open fun initStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    protected open fun onPrepare() {}

    protected abstract fun initData(savedInstanceState: Bundle?)

    protected open fun observeData() {}

    fun <T : ViewModel> getViewModel(cls: Class<T>): T = ViewModelProvider(this)[cls]
}
