/*
 * Shows a list of RecordsItem entries fetched by a FindHotGenApiNew built from hot_gp_id, parsing
 * each response's result.records array for the supplied adapter and layout manager.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.FindHotGenApiNew
import com.telsalix.app_bxy_common.model.RecordsItem
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import app.databinding.ItemGenealogyListBinding

/**
 * hot_gp_id defaults to an empty string and is passed to the API unchanged, null included.
 */
class FindHotGenFragment(hot_gp_id: String? = "", manager: RecyclerView.LayoutManager, adapter: BasePageAdapter<RecordsItem, ItemGenealogyListBinding>) :
    BaseRecyFragment<RecordsItem, ItemGenealogyListBinding>(null, FindHotGenApiNew(hot_gp_id), adapter, manager, HttpMethod.GET) {
    /**
     * A response with no result object makes the chained call throw instead of returning an empty
     * list.
     */
    override fun getData(response: JSONObject): MutableList<RecordsItem> {
        return response.getJSONObject("result").getJSONArray("records").toJavaList(RecordsItem::class.java)
    }
}
