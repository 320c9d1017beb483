package app.util

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *
 * @Description: SmartRefreshLayout扩展函数
 *
 */


fun SmartRefreshLayout.configureRefresh() {
    this.autoRefresh(10, 800, 1.0f, false)
}

/**
 * 列表数量不足一页时调用 finishLoadMoreWithNoMoreData()，否则调用 finishLoadMore()
 */
fun <T> SmartRefreshLayout.finishLoadWithCount(list: ArrayList<T>?, pageSize: Int = 20) {
    // Elvis binds before the comparison, so a null list counts as 0 and goes to
    // finishLoadMoreWithNoMoreData(); 20 items with pageSize 20 go to finishLoadMore().
    if (list?.size ?: 0 < pageSize) {
        this.finishLoadMoreWithNoMoreData()
    } else {
        this.finishLoadMore()
    }
}
