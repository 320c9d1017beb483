/*
 * Loads a paged list of DeedModel.Item records by GET through ThingsApi, which is built from the
 * id and an optional keyword that defaults to empty. getData copies each entry of result.records
 * field by field into a new item.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView

import app.databinding.AdapterDeedBinding

import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.ThingsApi
import com.telsalix.app_bxy_common.model.DeedModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

class GenDeedItemFragment(id:String,adapter: BasePageAdapter<DeedModel.Item, AdapterDeedBinding>, keyWord:String ="",manager:RecyclerView.LayoutManager) :
    BaseRecyFragment<DeedModel.Item, AdapterDeedBinding>(true,
    ThingsApi(id, keyWord),adapter,manager,HttpMethod.GET,false,true,false) {


    override fun getData(response: JSONObject): List<DeedModel.Item> {
        return response.getJSONObject("result").getJSONArray("records").map { item ->
            val jsonItem = JSONObject(item as Map<String, Any>)
            DeedModel.Item().apply {
               this.id=jsonItem.getString("id")
                this.title=jsonItem.getString("title")
                this.contents=jsonItem.getString("contents")
                this.createTime=jsonItem.getString("createTime")
                this.stId=jsonItem.getString("stId")
                // getIntValue yields 0 when isOpen is absent, while the string getters leave
                // missing fields null.
                this.isOpen=jsonItem.getIntValue("isOpen")
            }
        }.toList()

    }
}
