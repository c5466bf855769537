package com.lantatec.myplants.widget

import android.content.Context
import android.view.LayoutInflater
import com.lantatec.myplants.databinding.IncludeRefreshHeaderBinding
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/**
 * The lists' pull-to-refresh header (include_refresh_header), App's default for every
 * SmartRefreshLayout: without a header a pull or autoRefresh never reaches the refresh listener.
 */
class RefreshHeaderView(context: Context) :
    SimpleComponent(IncludeRefreshHeaderBinding.inflate(LayoutInflater.from(context)).root), RefreshHeader
