/*
 * Shows a flat menu list from GenMenuListApi for groupId, made by collecting the child entries of
 * each top-level menu and copying each entry's id into its key.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenMenuListApi
import com.telsalix.app_bxy_common.model.BookModel.Menu
import com.telsalix.app_bxy_common.ui.BaseRecyFragment
import app.databinding.MenuPageBinding

/**
 * 家谱目录
 */
class PuWenContentPageFragment(
    val groupId: String,
    adapter: BasePageAdapter<Menu, MenuPageBinding>,
    manager: RecyclerView.LayoutManager
) : BaseRecyFragment<Menu, MenuPageBinding>(
    false,
    GenMenuListApi(groupId),
    adapter,
    manager,
    HttpMethod.GET,
    false,
    false,
    false
) {
    /**
     * For example, result [A with extVoList [a1, a2], B with null extVoList] returns [a1, a2], and
     * A and B get their keys set but are not added.
     */
    override fun getData(response: JSONObject): MutableList<Menu> {
        val list = ArrayList<Menu>()
        response.getJSONArray("result").toJavaList(Menu::class.java).forEach {
            // Any top-level or child entry with a null id throws through the !! assertion and
            // aborts the whole parse.
            it.key = it.id!!
            // A null extVoList adds nothing for that menu.
            it.extVoList?.forEach {
                it.key = it.id!!
                list.add(it)
            }
        }
        return list
    }
}
