/*
 * Shows IMUserModel.Item results from a SearchImApi built from the search key, reading result as a
 * top-level array.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.SearchImApi
import com.telsalix.app_bxy_common.model.IMUserModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import app.databinding.ContactImItemBinding

/**
 * No HTTP method is passed, so the request uses BaseRecyFragment's default. key is consumed only
 * by the API constructor.
 */
class SearchImFragment(key: String, adapter: BasePageAdapter<IMUserModel.Item, ContactImItemBinding>, manager: RecyclerView.LayoutManager) : BaseRecyFragment<IMUserModel.Item, ContactImItemBinding>(
    null,
    SearchImApi(key),
    adapter,
    manager) {
    override fun getData(response: JSONObject): MutableList<IMUserModel.Item> {
        return response.getJSONArray("result").toJavaList(IMUserModel.Item::class.java)!!
    }
}
