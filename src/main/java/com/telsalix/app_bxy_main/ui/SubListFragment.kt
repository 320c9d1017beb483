package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterPxFirstBinding
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.PXSubListApi
import com.telsalix.app_bxy_common.model.PxFirstModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

/**
 * parentId defaults to "" and is passed with key to PXSubListApi. Items share the layout used by
 * AllMenuFragment.
 */
class SubListFragment(
    parentId: String? = "",
    key: String,
    adapter: BasePageAdapter<PxFirstModel.Item, AdapterPxFirstBinding>,
    manager: RecyclerView.LayoutManager,
) : BaseRecyFragment<PxFirstModel.Item, AdapterPxFirstBinding>(
    api = PXSubListApi(parentId,key),  adapter = adapter, manager = manager, methed = HttpMethod.GET
) {

    /**
     * Children are read from result.childList, unlike the records field used by AllMenuFragment.
     */
    override fun getData(response: JSONObject): MutableList<PxFirstModel.Item> {
        return response.getJSONObject("result").getJSONArray("childList")
            .toJavaList(PxFirstModel.Item::class.java)
    }
}
