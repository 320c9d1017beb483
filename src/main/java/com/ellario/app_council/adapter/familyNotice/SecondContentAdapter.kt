/*
 * Binds one reply row: styled content text, name, time, a rounded avatar that opens a person
 * detail destination with the reply's userId, and click and long-click callbacks. Replies with
 * isFlash == 1 get a highlight background that a delayed coroutine resets. The reply is stored in
 * the row view's tag, so the reset repaints the view only if it still shows that reply.
 */
package com.ellario.app_council.adapter.familyNotice

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CommentModel2
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.utils.ImageLoadUtils.loadUrlWithDrawable
import com.telsalix.lib_common.utils.NavGraphBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.applyBorderUniform
import app.util.toTopActivityPx

/**
 * list is the same ArrayList that the parent adapter keeps in the comment's lists field.
 */
class SecondContentAdapter(
        val context: Context,
        val list: ArrayList<CommentModel2>
) : SimpleHeadRecyclerViewAdapter<CommentModel2>(context, list) {

    /**
     * Gets the clicked row view and the position captured at bind time.
     */
    var onItemClickListener2: ((View, Int) -> Unit)? = null

    var onDeleteListener: ((CommentModel2, Int) -> Unit)? = null

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.item_content_second_layout
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: CommentModel2, position: Int) {
        val textView = holder.getView<TextView>(R.id.content)
        if (item.toUserNickName.isNullOrEmpty()) {
            // With no target nickname, the whole content is drawn in #333333.
            SpanUtils.with(textView)
                    .append(item.content)
                    .setForegroundColor(Color.parseColor("#333333"))
                    .create()
        } else {
            // SpanUtils colors the most recently appended piece, so only the target nickname is
            // #999999; "回复" and the content keep the TextView's own color.
            SpanUtils.with(textView)
                    .append("回复")
                    .append(" " + item.toUserNickName + " ")
                    .setForegroundColor(Color.parseColor("#999999"))
                    .append("：" + item.content)
                    .create()
        }
        holder.setTextValue(R.id.name, item.nickName)
        holder.setTextValue(R.id.time, item.getTimeStr())
        holder.getView<View>(R.id.avatar).applyBorderUniform(backgroundColor = R.color.color_F5F5F5, radius = 12f)
        loadUrlWithDrawable(item.headImg, holder.getView<ImageView>(R.id.avatar), R.mipmap.icon_pl2)
        holder.getView<ImageView>(R.id.avatar).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("userId", item.userId)
            // The destination id is looked up from its name string at click time.
            NavGraphBuilder.controller.navigate(NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"), bundle)
        }
        holder.itemView.setOnClickListener {
            onItemClickListener2?.invoke(it, position)
        }
        holder.itemView.setBackgroundColor(
                if (item.isFlash == 1) {
                    R.color.color_A75A5A.toTopActivityPx()
                } else {
                    R.color.color_F5F5F5.toTopActivityPx()
                }
        )
        // Only replies with isDel == 1 trigger delete, and that long click is consumed.
        holder.itemView.setOnLongClickListener {
            if (item.isDel == 1) {
                onDeleteListener?.invoke(item, position)
            }
            item.isDel == 1
        }
        // Marks which reply this view currently shows, for the delayed check below.
        holder.itemView.setTag(R.id.content, item)
        // The highlight is cleared after three seconds
        if (item.isFlash == 1) {
            // Waits off the main thread, then switches to Main before touching the model and
            // views.
            GlobalScope.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    // Cleared on the model itself, so any later bind of this reply paints the
                    // normal background.
                    item.isFlash = 0
                    // Identity check: if the holder was rebound to another reply within the delay,
                    // its view is left alone.
                    if (holder.itemView.getTag(R.id.content) === item) {
                        holder.itemView.setBackgroundColor(R.color.color_F5F5F5.toTopActivityPx())
                    }
                }
            }
        }
    }
}
