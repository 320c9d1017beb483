/*
 * Base for lists of GenOnePersionInfoModel rows whose response shape depends on the search API
 * passed in. Subclasses choose the binding type, and the HTTP method defaults to POST. getData
 * picks its parsing path from the concrete type of the api.
 */
package com.telsalix.app_bxy_main.ui

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenSearchApi
import com.telsalix.app_bxy_common.api.NewGenSearchApi
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

/**
 * 介绍　:接口返回了多种数据
 */
open class GenPersonInfoFragment<D : ViewDataBinding>( api: GenSearchApi, adapter: BasePageAdapter<GenOnePersionInfoModel, D>, manager: RecyclerView.LayoutManager, method: HttpMethod? = HttpMethod.POST) :
    BaseRecyFragment<GenOnePersionInfoModel, D>(true,api,adapter,manager,method) {


    override fun getData(response: JSONObject): List<GenOnePersionInfoModel> {
        // NewGenSearchApi pages nest rows under result.records, while any other GenSearchApi
        // returns them as a bare result array.
        if(api is NewGenSearchApi){
            return response.getJSONObject("result").getJSONArray("records").toJavaList(
                GenOnePersionInfoModel::class.java
            )
        }
        return response.getJSONArray("result").toJavaList(
            GenOnePersionInfoModel::class.java
        )
    }
}
