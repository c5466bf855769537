package com.lantatec.myplants.widget

import android.content.Context
import android.view.LayoutInflater
import com.lantatec.myplants.databinding.IncludeRefreshFooterBinding
import com.lantatec.myplants.databinding.IncludeRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The lists' pull-to-refresh header (include_refresh_header); App sets it as the default. */
class RefreshHeaderView(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    init {
        IncludeRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }
}

/** The lists' load-more footer (include_refresh_footer): its text tells that no page is left. */
class RefreshFooterView(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
    private val binding = IncludeRefreshFooterBinding.inflate(LayoutInflater.from(context), this, true)

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        binding.textView.visibility = if (noMoreData) VISIBLE else GONE
        binding.lottieView.visibility = if (noMoreData) GONE else VISIBLE
        return true
    }
}
