/*
 * Pages top-level comments into rows that each show an avatar and a nested vertical reply list
 * driven by SecondContentAdapter. The replies shown live on the model's lists field. Binding
 * merges the children reply into that field. Tapping the load-more row fetches more replies into
 * the same field and then rebinds. Tapping the row body opens the keyboard and passes the comment
 * and its position to replyListener.
 */
package com.ellario.app_circle.adapter.comment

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
import app.circle.binding.ItemContentFirstLayoutBinding
import app.util.applyBorderUniform
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.CommentModel2
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils

class ContentAdapter(val lifecycle: Lifecycle?, val context: Context) :
    PagingDataAdapter<CommentModel2, ContentAdapter.ViewHolder>(DIFF_CALLBACK) {
    var replyListener: ((CommentModel2, Int) -> Unit)? = null

    companion object {
        /**
         * Items match by id. Contents count as unchanged whenever the two toString strings are
         * equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CommentModel2>() {
            override fun areContentsTheSame(oldItem: CommentModel2, newItem: CommentModel2): Boolean =
                oldItem.toString() == newItem.toString()

            override fun areItemsTheSame(
                oldItem: CommentModel2,
                newItem: CommentModel2
            ): Boolean = oldItem.id == newItem.id
        }
    }

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContentFirstLayoutBinding.inflate(inflater, parent, false)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recycleLinear.applyBorderUniform(
            R.color.color_F5F5F5,
            radius = 2f
        )
        binding.avatar.applyBorderUniform(
            R.color.color_F5F5F5,
            radius = 16f
        )
        return ViewHolder(binding)
    }


    inner class ViewHolder(val binding: ItemContentFirstLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommentModel2, position: Int) {
            binding.comment = item
            ImageLoadUtils.loadUrlWithDrawable(
                item.headImg,
                binding.avatar,
                R.mipmap.icon_pl2
            )
            // When lists is null, a fresh list is created and stored back on the model below, so
            // the model and the nested adapter share one list instance.
            val lists = item.lists ?: arrayListOf()
            item.children?.let {
                // Appends children only when it is not already in the list, so rebinding the same
                // item does not add it twice.
                if (lists.none { held -> held.id == it.id }) {
                    lists.add(it)
                }
            }
            item.lists = lists
            // Hides the load-more row when plNum equals the number of replies already held, with a
            // null list counting as 0. This check runs after children is merged in above.
            binding.moreLinear.visibility =
                if ((item.plNum == item.lists?.size ?: 0)) View.GONE else View.VISIBLE
            binding.recyclerView.adapter = SecondContentAdapter(context, lists)

            // Example: plNum 5 with 2 held replies gives more = 3 and the count label. plNum 2
            // with 2 held gives the no-more text, and the load-more row is hidden.
            val more = item.plNum - (item.lists?.size ?: 0)
            binding.moreText.text = if (more > 0) "共${more}条回复" else "没有更多了"
            // The whole reply block is hidden when plNum is 0, whatever lists holds.
            binding.recycleLinear.visibility = if (item.plNum > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for paging placeholders, and such rows are left unbound.
        val item = getItem(position) ?: return
        // Both listeners are reset on every bind so they capture this row's current item and
        // position, not those of an earlier item the holder showed.
        holder.binding.moreLinear.setOnClickListener { view ->
            requestSecondComment(holder, item, position)
        }
        holder.binding.bodyLayout.setOnClickListener { view ->
            KeyboardUtils.showSoftInput()
            replyListener?.invoke(item, position)
        }
        holder.bind(item, position)
    }

    fun requestSecondComment(
        holder: ViewHolder,
        model: CommentModel2,
        position: Int
    ) {
        // Returned records are appended only when their id is not already in lists, which is
        // created first if it is null. The error callback toasts the message and returns false.
        APIManager.requestWithCoroutine(lifecycle?.coroutineScope, {
            // Requires children to be non-null, since its id is taken with !!. The page index is
            // passed exactly as stored on the model.
            ApiServiceFactory.createService().openCommentReplies(
                model.children!!.id, model.pageIndex, plId = model.id
            )
        }, { result ->
            for (model2 in result.records) {
                if (model.lists == null) {
                    model.lists = arrayListOf()
                }
                if (!model.lists!!.any { it.id == model2.id }) {
                    model.lists!!.add(model2)
                }
            }
            // The holder may show another comment by the time the reply arrives, so it is rebound
            // only if it still holds this comment's id.
            if (holder.binding.comment?.id == model.id) {
                holder.bind(model, position)
            }
        }, { code, msg ->
            msg.toastOnUiThread()
            false
        })
    }
}
