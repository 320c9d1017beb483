/*
 * Pages a list of PxFirstModel.Item rows through BaseRecyFragment: a PxAllMenuApi built from the
 * group id (null or empty allowed) and key is fetched by GET, and getData turns each response into
 * rows.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterPxFirstBinding
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.PxAllMenuApi
import com.telsalix.app_bxy_common.model.PxFirstModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

class AllMenuFragment(
    groupId: String? = "",
    key: String,
    adapter: BasePageAdapter<PxFirstModel.Item, AdapterPxFirstBinding>,
    manager: RecyclerView.LayoutManager,
) : BaseRecyFragment<PxFirstModel.Item, AdapterPxFirstBinding>(
    api = PxAllMenuApi(groupId, key),
    adapter = adapter,
    manager = manager,
    methed = HttpMethod.GET
) {

    /**
     * Rows come from result.records; if either key is absent, fastjson returns null and the
     * chained call throws.
     */
    override fun getData(response: JSONObject): MutableList<PxFirstModel.Item> {
        return response.getJSONObject("result").getJSONArray("records")
            .toJavaList(PxFirstModel.Item::class.java)
    }

}
