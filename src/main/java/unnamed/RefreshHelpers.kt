package unnamed

import android.content.Context
import android.view.LayoutInflater
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lantatec.myplants.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** Shows the empty view (layout_empty_view) while the list is empty; a tap on it runs [retry]. */
fun BaseQuickAdapter<*, *>.setEmptyView(context: Context, retry: () -> Unit) {
    val view = LayoutInflater.from(context).inflate(R.layout.layout_empty_view, null, false)
    view.setOnClickListener { retry() }
    setEmptyView(view)
}

/** Pull-to-refresh runs [refresh], pulling up at the end runs [loadMore]. */
fun SmartRefreshLayout.setOnRefreshAndLoadMore(refresh: () -> Unit, loadMore: () -> Unit) {
    setOnRefreshListener { refresh() }
    setOnLoadMoreListener { loadMore() }
}

/** Ends a refresh (loadType 0) or a load-more (1); [isLast] means there is no further page. */
fun SmartRefreshLayout.finishRefresh(loadType: Int, isLast: Boolean) {
    if (loadType == 0) {
        finishRefresh()
        setNoMoreData(isLast)
    } else if (isLast) {
        finishLoadMoreWithNoMoreData()
    } else {
        finishLoadMore()
    }
}
