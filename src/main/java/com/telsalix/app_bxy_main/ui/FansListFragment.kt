/*
 * Shows a fans or follow list of FansAndFollowListModel.Item through BaseRecyFragment with
 * showEmpty on; the caller supplies the paged API, adapter and layout manager, requests go out as
 * GET, and getData maps each response to rows.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFansFollowBindingBase
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.model.FansAndFollowListModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

class FansListFragment(
    api: BasePageApi,
    adapter: BasePageAdapter<FansAndFollowListModel.Item, ItemFansFollowBindingBase>,
    manager: RecyclerView.LayoutManager,
) : BaseRecyFragment<FansAndFollowListModel.Item, ItemFansFollowBindingBase>(
    showEmpty = true,
    api, adapter = adapter, manager = manager, methed = HttpMethod.GET
) {

    /**
     * Rows are read from result.content, not records as in the sibling list pages; a missing key
     * makes the chain throw.
     */
    override fun getData(response: JSONObject): MutableList<FansAndFollowListModel.Item> {
        return response.getJSONObject("result").getJSONArray("content")
            .toJavaList(FansAndFollowListModel.Item::class.java)
    }
}
