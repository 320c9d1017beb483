/*
 * Lists GenGroupDataMembersModel.Data entries requested through the supplied
 * GetGenMemberGroupDataApi, parsing the result.records array of each response into the list handed
 * to the adapter.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GetGenMemberGroupDataApi
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import app.databinding.AdapterRelateParentBinding

class GenGroupMembersFragment(
    val groupId: String,
    api: GetGenMemberGroupDataApi,
    adapter: BasePageAdapter<GenGroupDataMembersModel.Data, AdapterRelateParentBinding>,
    manager: LinearLayoutManager
) :
    BaseRecyFragment<GenGroupDataMembersModel.Data, AdapterRelateParentBinding>(
        true, api, adapter, manager, HttpMethod.GET
    ) {

    /**
     * An empty records array yields an empty list. A response without result or records throws,
     * and so does a null parsed list through the !! assertion.
     */
    override fun getData(response: JSONObject): MutableList<GenGroupDataMembersModel.Data> {
        return response.getJSONObject("result").getJSONArray("records")
            .toJavaList(GenGroupDataMembersModel.Data::class.java)!!
    }
}
