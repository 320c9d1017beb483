/*
 * Adds a scroll listener to a RecyclerView. On every scroll-state change, the listener reads the
 * first and last visible item positions from the view's layout manager.
 */
package app.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @Description: RecyclerView扩展函数
 */


/**
 * 获取当前可见的第一个和最后一个条目位置
 */

fun RecyclerView.addScrollPositionListener() {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val layoutManager = this@addScrollPositionListener.layoutManager
            // Any other layout manager, including a null one, fails this check, so no positions
            // are read.
            if (layoutManager is LinearLayoutManager) {
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                // 使用firstVisibleItemPosition和lastVisibleItemPosition进行你的逻辑处理
            }
        }
    })
}
