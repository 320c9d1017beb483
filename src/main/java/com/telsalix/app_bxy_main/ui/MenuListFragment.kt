/*
 * Shows a group's menus as one flat, unpaged, draggable list of top-level rows each followed by
 * its sub-menus, loaded from GenMenuListApi(groupId). After a drag, dragListener updates its own
 * copy of the row order, finds the block the move happened in, and sends that block's ids with
 * their new positions to UpMenuSortApi, toasting on success. The copy is refilled from the adapter
 * on every page update and whenever its size drifts.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.GetRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenMenuListApi
import com.telsalix.app_bxy_common.api.UpMenuSortApi
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.BookModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.telsalix.lib_common.utils.LiveDataBus
import app.util.toastOnUiThread

class MenuListFragment(
    val groupId: String,
    val id: String,
    adapter: BasePageAdapter<BookModel.Menu, ViewDataBinding>,
    manager: RecyclerView.LayoutManager,
) : BaseRecyFragment<BookModel.Menu, ViewDataBinding>(
    showEmpty = false,
    GenMenuListApi(groupId),
    adapter = adapter,
    manager = manager,
    methed = HttpMethod.GET,
    isLocal = false,
    isPage = false,
    isDrag = true
) {

    /**
     * Each top menu is followed by its extVoList entries, and every row's key is set to its id; a
     * null id throws NullPointerException.
     */
    override fun getData(response: JSONObject): MutableList<BookModel.Menu> {
        val result = mutableListOf<BookModel.Menu>()
        response.getJSONArray("result").toJavaList(BookModel.Menu::class.java)
            .forEach {
                it.key = it.id!!
                result.add(it)
                it.extVoList?.forEach { subMenu ->
                    subMenu.key = subMenu.id!!
                    result.add(subMenu)
                }
            }
        return result
    }
    /**
     * Rows are redrawn each time the fragment is shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(!hidden) {
           adapter.notifyDataSetChanged()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any post under this bus key redraws the rows. The observer is tied to this fragment's
        // view lifecycle.
        LiveDataBus.getInstance().getOrCreateStickyLiveData(PuWenDetailWithMenuFragment.REFRESH_EVENT)
            .observe(viewLifecycleOwner) {
                adapter.notifyDataSetChanged()
            }
    }

    // Rows as shown: a drag moves them on screen only (BaseRecyFragment.onMove), so their order is kept here.
    private val shown = mutableListOf<BookModel.Menu?>()

    // The adapter is handed in and outlives this page's view, so its listener is added once.
    init {
        adapter.addOnPagesUpdatedListener(::syncShown)
    }

    private fun syncShown() { shown.clear(); shown.addAll(adapter.snapshot()) }

    override fun dragListener(from: Int, to: Int) {
        super.dragListener(from, to)
        // Refills shown when the adapter's row count no longer matches, so the index move below
        // lines up with the screen.
        if (shown.size != adapter.snapshot().size) syncShown()
        shown.add(to, shown.removeAt(from))
        // The view type is the row's level.
        val renderer = shown.firstOrNull()?.level ?: 0
        // Scans upward from just above the lower end of the move for the nearest row at the first
        // row's level, which heads the block. Example: levels [0,1,1,0,1], drag from 2 to 1: index
        // 1 has level 1, index 0 has level 0, so lastFist is 0.
        var lastFist = Math.max(from, to)
        while (--lastFist >= 0) {
            // 对任何查找到的ViewType等于第一个View的ViewType
            if ((shown[lastFist]?.level ?: 0) == renderer)
                break
        }
        // With no such row, or when both ends are 0, the head is taken as row 0.
        if (lastFist < 0)
        lastFist = 0
        LogUtils.d(JSON.toJSONString( shown[lastFist]))

        var id = ""
        var sort= ""
        var index =0
        var pos = lastFist + 1
        // Collects each row after the head until the next row at the head's level; in the example
        // rows 1 and 2 give their two ids in new order and sort "0,1", so each child's position is
        // its index within the block.
        while (pos < shown.size && (shown[pos]?.level ?: 0) != renderer) {
            id += shown[pos]?.id + ","
            sort += "${index++},"
            pos++
        }
        // Drops the trailing comma; an empty block leaves both strings empty and they are still
        // sent.
        if (id.isNotEmpty())
            id = id.substring(0, id.length - 1)
        if(sort.isNotEmpty())
            sort = sort.substring(0, sort.length - 1)


        // this.id is the constructor id, since the local id now holds the joined row ids.
        val request : GetRequest= EasyHttp.get(this).api(UpMenuSortApi(id,sort,this.id))
        as GetRequest
        request.request(SortSuccessListener())
    }

    class SortSuccessListener : OnHttpListener<BaseModel> {
        override fun onHttpSuccess(result: BaseModel?) {
            toastOnUiThread("修改成功")
        }

        override fun onHttpFail(e: Exception?) {

        }

    }
}
