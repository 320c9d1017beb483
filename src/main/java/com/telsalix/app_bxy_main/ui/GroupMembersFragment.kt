/*
 * Lists group members as GenGroupDataMembersModel.Data through BaseRecyFragment with showEmpty on,
 * using a caller-supplied paged API fetched by GET; getData reads each response's result.records.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdapterLevelGenMemberBinding
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.GsonUtils
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import com.google.gson.reflect.TypeToken

class GroupMembersFragment(
    api: BasePageApi,
    adapter: BasePageAdapter<GenGroupDataMembersModel.Data, AdapterLevelGenMemberBinding>,
    manager: RecyclerView.LayoutManager
) : BaseRecyFragment<GenGroupDataMembersModel.Data, AdapterLevelGenMemberBinding>(
    showEmpty = true,
    api,
    adapter = adapter,
    manager = manager,
    methed = HttpMethod.GET,
) {

    /**
     * The fastjson array is turned back into a JSON string and parsed again by Gson with a
     * TypeToken for the list type, so Gson's field mapping, not fastjson's, decides how each
     * member is filled; a missing result or records makes the chain throw.
     */
    override fun getData(response: JSONObject): MutableList<GenGroupDataMembersModel.Data> {
        return GsonUtils.fromJson<MutableList<GenGroupDataMembersModel.Data>>(
            JSON.toJSON(response.getJSONObject("result").getJSONArray("records")).toString(),
            object : TypeToken<List<GenGroupDataMembersModel.Data>>() {}.type
        )
    }
}
