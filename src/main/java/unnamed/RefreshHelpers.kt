package unnamed

import com.scwang.smart.refresh.layout.SmartRefreshLayout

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
