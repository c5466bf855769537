package com.lantatec.myplants.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lantatec.myplants.databinding.IncludeRefreshFooterBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' load-more footer (include_refresh_footer), App's default for every SmartRefreshLayout:
 * without a footer autoLoadMore or a pull-up never reaches the load-more listener. Its text tells
 * that no page is left.
 */
class RefreshFooterView private constructor(context: Context, private val binding: IncludeRefreshFooterBinding) :
    SimpleComponent(binding.root), RefreshFooter {

    constructor(context: Context) : this(context, IncludeRefreshFooterBinding.inflate(LayoutInflater.from(context)))

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        binding.textView.visibility = if (noMoreData) View.VISIBLE else View.GONE
        binding.lottieView.visibility = if (noMoreData) View.GONE else View.VISIBLE
        return true
    }
}
