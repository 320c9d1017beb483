/*
 * Shows the log entries of one group as GenLogModel.Log, fetched by GET from GenLogApi(groupId)
 * through BaseRecyFragment with showEmpty, isLocal and isDrag all false.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterGenLogBinding
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenLogApi
import com.telsalix.app_bxy_common.model.GenLogModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

class LogFragment(
    val groupId:String,
    adapter: BasePageAdapter<GenLogModel.Log, AdapterGenLogBinding>,
    manager: RecyclerView.LayoutManager,
) : BaseRecyFragment<GenLogModel.Log, AdapterGenLogBinding>(
    showEmpty = false,
    api = GenLogApi(groupId),
    adapter = adapter, manager = manager, methed = HttpMethod.GET, isLocal = false, true, isDrag = false
) {

    /**
     * Here result is itself the array of entries, not an object holding records as in the paged
     * lists.
     */
    override fun getData(response: JSONObject): MutableList<GenLogModel.Log> {
        return response.getJSONArray("result").toJavaList(GenLogModel.Log::class.java)
    }

}
