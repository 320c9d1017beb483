/*
 * Shows GenealogicalKnowledgeListModel.Record entries from an optional paging API, building its
 * own vertical LinearLayoutManager from the given context and parsing result.records from each
 * response.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import app.databinding.GenealogicalKnowledgeItemBinding

/**
 * The context is used only to build the layout manager and is not kept. api defaults to null and
 * is forwarded as is, along with the three trailing flags.
 */
class GenealogicalKnowledgeFragment(context: Context, api: BasePageApi? = null, adapter: BasePageAdapter<GenealogicalKnowledgeListModel.Record, GenealogicalKnowledgeItemBinding>) : BaseRecyFragment<GenealogicalKnowledgeListModel.Record, GenealogicalKnowledgeItemBinding>(
    true, api, adapter,
    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false),
    HttpMethod.GET, false, true, false
) {
    /**
     * Records are read from result.records, and a response without either key throws instead of
     * giving an empty list.
     */
    override fun getData(response: JSONObject): MutableList<GenealogicalKnowledgeListModel.Record> {
        return response.getJSONObject("result").getJSONArray("records").toJavaList(GenealogicalKnowledgeListModel.Record::class.java)!!
    }
}
