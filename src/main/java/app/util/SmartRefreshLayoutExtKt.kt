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
 * 列表数量不足一页时调用 j0()，否则调用 X()
 */
fun <T> SmartRefreshLayout.finishLoadWithCount(list: ArrayList<T>?, pageSize: Int = 20) {
    // Elvis binds before the comparison, so a null list counts as 0 and goes to j0(); 20 items
    // with pageSize 20 go to X().
    if (list?.size ?: 0 < pageSize) {
        this.finishLoadMoreWithNoMoreData()
    } else {
        this.finishLoadMore()
    }
}
