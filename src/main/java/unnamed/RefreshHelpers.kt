package unnamed

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/** The gift pages' name for setRetryAction: layout_empty_view while the list is empty, a tap runs [retry]. */
fun BaseQuickAdapter<*, *>.setEmptyView(context: Context, retry: () -> Unit) = setRetryAction(context, retry)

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
