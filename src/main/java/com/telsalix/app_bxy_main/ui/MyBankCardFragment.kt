/*
 * Lists the user's MyCard entries from a MyBankCardApi that the fragment creates itself, reading
 * result as a top-level JSON array.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.MyBankCardApi
import com.telsalix.app_bxy_common.model.MyCardModel.MyCard
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import app.databinding.AdapterBankCardBinding

class MyBankCardFragment(adapter: BasePageAdapter<MyCard, AdapterBankCardBinding>, manager: RecyclerView.LayoutManager) : BaseRecyFragment<MyCard, AdapterBankCardBinding>(
    true, MyBankCardApi(),
    adapter, manager,
    HttpMethod.GET, false, false
) {
    /**
     * Unlike the paged fragments, result is read directly as an array, so a response whose result
     * is an object with records would not parse here.
     */
    override fun getData(response: JSONObject): MutableList<MyCard> {
        return response.getJSONArray("result").toJavaList(MyCard::class.java)!!
    }
}
