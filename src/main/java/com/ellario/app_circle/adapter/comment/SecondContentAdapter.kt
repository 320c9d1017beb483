/*
 * Binds the reply rows under one comment from the list passed in, using one layout for every row.
 * Each row shows the reply text, with a grey nickname prefix when toUserNickName is set, plus the
 * name, time, avatar and avatar background. Row clicks go to clickListener, and avatar taps
 * navigate to the person detail screen with the userId. Rows with isFlash 1 get a highlight that a
 * delayed job resets, and the item stored as a view tag lets that job skip rows that were rebound
 * to another reply.
 */
package com.ellario.app_circle.adapter.comment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.applyBorderUniform
import app.util.toTopActivityPx
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.CommentModel2
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.telsalix.lib_common.widget.PPImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SecondContentAdapter(
    val context: Context,
    val list: ArrayList<CommentModel2>
) : SimpleHeadRecyclerViewAdapter<CommentModel2>(
    context, list
) {
    var longClickListener: ((CommentModel2, Int) -> Unit)? = null
    var clickListener: ((View, Int) -> Unit)? = null

    override fun getItemLayoutId(position: Int): Int {
        return R.layout.item_content_second_layout
    }

    override fun onBindHolder(
        holder: BaseRecyclerViewHolder,
        item: CommentModel2,
        position: Int
    ) {
        (holder.getView(R.id.content) as TextView).let { v ->
            if (item.toUserNickName.isNullOrEmpty()) {
                // Without a target nickname, only the content is shown, in a single dark colour.
                SpanUtils.with(v)
                    .append(item.content)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()
            } else {
                // SpanUtils applies a style to the segment appended just before it, so only the
                // nickname is grey. The prefix and content keep the view's default colour.
                SpanUtils.with(v)
                    .append("回复")
                    .append(" ${item.toUserNickName} ")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .append("：${item.content}")
                    .create()
            }
        }

        holder.setTextValue(R.id.name, item.nickName)
        holder.setTextValue(R.id.time, item.timeStr)
        holder.getView<View>(R.id.avatar).applyBorderUniform(
            R.color.color_F5F5F5,
            radius = 12f
        )
        (holder.getView(R.id.avatar_bg) as PPImageView).run {
            this.setImageUrl(item.recommendAvatarBg)
        }
        // The position passed is the one captured at bind time, not one read at click time.
        holder.itemView.setOnClickListener { clickListener?.invoke(it, position) }
        ImageLoadUtils.loadUrlWithDrawable(
            item.headImg,
            holder.getView(R.id.avatar) as ImageView,
            R.mipmap.icon_pl2
        )
        (holder.getView(R.id.avatar) as ImageView).setOnClickListener {
            val bundle = Bundle().apply {
                putString("userId", item.userId)
            }
            NavGraphBuilder.controller.navigate(
                NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                bundle
            )
        }

        // Highlighted rows use color_A75A5A and all others color_F5F5F5, each passed through
        // toTopActivityPx.
        holder.itemView.setBackgroundColor(
            (if (item.isFlash == 1) R.color.color_A75A5A else R.color.color_F5F5F5).toTopActivityPx()
        )
        // A long-press is forwarded only when isDel is 1, and that long-press is consumed.
        holder.itemView.setOnLongClickListener {
            if (item.isDel == 1) {
                longClickListener?.invoke(item, position)
            }
            item.isDel == 1
        }
        // The tag records which item this view currently shows. The delayed reset below compares
        // it by identity.
        holder.itemView.setTag(R.id.content, item)
        if (item.isFlash == 1) {
            // Clear the highlight after three seconds
            GlobalScope.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    // isFlash is cleared on the model even when the view was rebound, so later
                    // binds of this item do not highlight it again.
                    item.isFlash = 0
                    if (holder.itemView.getTag(R.id.content) === item) {
                        holder.itemView.setBackgroundColor(R.color.color_F5F5F5.toTopActivityPx())
                    }
                }
            }
        }
    }
}
