/*
 * Lists genealogy branches for a search key and order in the shared paging recycler fragment,
 * which sends FindHotGenBranchApi by GET. The base class hands each response to getData, which
 * sets the empty-state image and text and turns result.records into RecordsItem objects.
 */
package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.FindHotGenBranchApi
import com.telsalix.app_bxy_common.model.RecordsItem
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.telsalix.app_bxy_main.R
import app.databinding.GenealogyBranchItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.logWarning

class HomeMoreBranchGenResultFragment(
    key: String? = "",
    order: String? = "",
    manager: RecyclerView.LayoutManager,
    adapter: BasePageAdapter<RecordsItem, GenealogyBranchItemBinding>
) :
    BaseRecyFragment<RecordsItem, GenealogyBranchItemBinding>(
        api = FindHotGenBranchApi(key, order),
        adapter = adapter, manager = manager, methed = HttpMethod.GET
    ) {

    override fun getData(response: JSONObject): MutableList<RecordsItem> {
        // The launch makes the empty-state update run on the main thread whatever thread calls
        // getData; it is queued, so it may run after the list is returned.
        lifecycleScope.launch (Dispatchers.Main){
            setEmptyImg(R.mipmap.empty_1)
            setEmptyText("没有找到相关内容，换个词试试吧~")
        }

        logWarning("-----response = $response")
        // The fastjson array is written to JSON and parsed back with Gson; a response without
        // result throws here.
        return GsonUtils.fromJson(GsonUtils.toJson(response.getJSONObject("result").getJSONArray("records")),
            object : TypeToken<List<RecordsItem>>() {}.type
        )
    }
}
