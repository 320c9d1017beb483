/*
 * Shows a paged list of comments, each with a nested reply list drawn by SecondContentAdapter.
 * Binding adds the comment's children to model.lists. Tapping the "more" row fetches a page of
 * replies for children's id and merges them into that same list. model.lists is mutable state on
 * the paged item, shared by bind, the request callback and the nested adapter.
 */
package com.ellario.app_council.adapter.familyNotice

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.service.ApiServiceFactory
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CommentModel2
import com.ellario.app_council.model.CommentResultModel
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils.loadUrlWithDrawable
import app.council.binding.CommentItemBaseBinding
import app.util.applyBorderUniform
import app.util.toastOnUiThread

/**
 * lifecycle supplies the coroutine scope for reply requests; context is used for inflation and the
 * nested layout managers and adapters.
 */
class ContentAdapter(val lifecycle: Lifecycle?, val context: Context) : PagingDataAdapter<CommentModel2, ContentAdapter.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Called with the comment and its position when a row body is tapped, after the soft keyboard
     * is shown.
     */
    var onItemClickListener: ((CommentModel2, Int) -> Unit)? = null

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommentItemBaseBinding.inflate(inflater, parent, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleLinear.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 2f)
        binding.avatar.applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 16f)
        return ViewHolder(binding)
    }

    /**
     * Requires model.children to be non-null, since its id is read with !!; the page requested is
     * model.pageIndex.
     */
    private fun requestSecondComments(holder: ViewHolder, model: CommentModel2, position: Int) {
        APIManager.requestWithCoroutine(scope = lifecycle?.coroutineScope,
                block = { ApiServiceFactory.createService().openCommentPage(model.children!!.id, model.pageIndex, plId = model.id) },
                onSuccess = { data: CommentResultModel ->
                    // Append only replies that are not already in the list
                    data.records.forEach { modelSecond ->
                        val find = model.lists?.find {
                            it.id == modelSecond.id
                        }
                        // Created only when the response has at least one record; an empty page
                        // leaves a null list null.
                        if (model.lists == null) {
                            model.lists = arrayListOf()
                        }
                        if (find == null) {
                            model.lists!!.add(modelSecond)
                        }
                    }
                    if (holder.binding.comment?.id == model.id) {
                        holder.bind(model, position)
                    }
                },
        ) { _, msg ->
            toastOnUiThread(msg)
            false
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Null while paging has not loaded this position; the row then keeps its previous content.
        val item = getItem(position) ?: return
        // Listeners are set on every bind so the captured item and position match the row now
        // shown.
        holder.binding.moreLinear.setOnClickListener {
            requestSecondComments(holder, item, position)
        }
        holder.binding.body.setOnClickListener {
            KeyboardUtils.showSoftInput()
            onItemClickListener?.invoke(item, position)
        }
        holder.bind(item, position)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentModel2>() {
            override fun areContentsTheSame(
                    oldItem: CommentModel2,
                    newItem: CommentModel2
            ): Boolean {
                // Contents count as equal when their toString strings match.
                return oldItem.toString() == newItem.toString()
            }

            override fun areItemsTheSame(
                    oldItem: CommentModel2,
                    newItem: CommentModel2
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }

    inner class ViewHolder(val binding: CommentItemBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Example: plNum 5 with only children in lists gives size 1, so "more" shows "共4条回复";
         * after four more replies are merged, plNum equals the size and "more" is hidden with
         * "没有更多了".
         */
        fun bind(model: CommentModel2, position: Int) {
            binding.comment = model
            loadUrlWithDrawable(model.headImg, binding.avatar, R.mipmap.icon_pl2)
            val arrayListOfNotNull = model.lists ?: arrayListOf()
            // Skipped when children is already anywhere in the list, so a rebind adds it only
            // once.
            model.children?.let { item ->
                if (arrayListOfNotNull.none { it.id == item.id }) {
                    arrayListOfNotNull.add(item)
                }
            }
            model.lists = arrayListOfNotNull
            // Runs after children is appended above. Elvis binds tighter than ==, so a null list
            // counts as 0: with plNum 3 and no list, "more" stays visible.
            binding.moreLinear.visibility = if (model.plNum == model.lists?.size ?: 0) View.GONE else View.VISIBLE
            // The nested adapter wraps the same list object as model.lists, so replies merged by
            // requestSecondComments are in it.
            binding.recyclerView.adapter = SecondContentAdapter(context, arrayListOfNotNull)
            val size = model.plNum - (model.lists?.size ?: 0)
            binding.moreText.text = if (size > 0) "共" + size + "条回复" else "没有更多了"
            // Hidden when plNum is zero or below, even if lists holds children.
            binding.recycleLinear.visibility = if (model.plNum <= 0) View.GONE else View.VISIBLE
        }
    }
}
