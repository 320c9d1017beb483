/*
 * Shows search results in a paged vertical list, built on the shared recycler fragment base. It
 * passes that base a GenBallSearchApi made from groupId and name, uses GET, and takes the adapter
 * from the caller. Each response is turned into Record objects by reading the records array under
 * result.
 */
package com.ellario.app_council.fragment.genball_search

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

import app.council.binding.AdapterGenBallSearchBinding

class GenballSearchResultFragment(
    context: Context,
    adapter: BasePageAdapter<Record, AdapterGenBallSearchBinding>,
    groupId: String,
    name: String
) : BaseRecyFragment<Record, AdapterGenBallSearchBinding>(
    api = GenBallSearchApi(groupId, name),
    adapter = adapter,
    manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false),
    methed = HttpMethod.GET
) {
    override fun getData(response: JSONObject): MutableList<Record> {
        // The page's rows are expected at result.records in the JSON response.
        val records = response.getJSONObject("result").getJSONArray("records")
        return records.toJavaList(Record::class.java)
    }
}
