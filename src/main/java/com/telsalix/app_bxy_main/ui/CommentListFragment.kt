/*
 * Loads a paged comment list by POST through CommentListApi built from the given id, and turns
 * each response page into rows for the supplied adapter. getData puts every top-level comment
 * directly before its single attached child, so a reply row always follows its parent.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.RecyclerView

import app.databinding.AdapterCommentLevel1Binding

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.ObjectUtils
import com.hjq.http.model.HttpMethod
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.CommentListApi
import com.telsalix.app_bxy_common.model.CommentModel
import com.telsalix.app_bxy_common.ui.BaseRecyFragment

class CommentListFragment(id:String?,val comments:List<CommentModel.Comment>,adapter: BasePageAdapter<CommentModel.Comment, AdapterCommentLevel1Binding>,manager:RecyclerView.LayoutManager) : BaseRecyFragment<CommentModel.Comment, AdapterCommentLevel1Binding>(true,
    CommentListApi(id),adapter,manager,HttpMethod.POST) {
    override fun getData(response: JSONObject): List<CommentModel.Comment> {

        val list= response.getJSONObject("result").getJSONArray("content").toJavaList(CommentModel.Comment::class.java)
        val result = ArrayList<CommentModel.Comment>()
        // Flatten each comment and its child reply into one list
        list.forEach {
            result.add(it)
            if(!ObjectUtils.isEmpty(it.children)){
                it.children!!.isChild=true
                // The child row can expand only when the parent reports replies: plNum 3 gives
                // true, and 0 gives false.
                it.children?.showCanOpen=it.plNum>0
                it.children?.plNum=it.plNum
                // A parent that has a child but a null id throws here.
                it.children?.parentId=it.id!!.toString()

                result.add(it.children!!)
            }
        }
        return result
    }

}
