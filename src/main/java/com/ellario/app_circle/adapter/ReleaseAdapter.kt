/*
 * Lists the media picked for a post, where an entry with id -1 acts as the trailing "add" tile.
 * Entries of type 0 use the video layout and all others use the image layout. Deleting removes the
 * entry from the shared list, reports it through onDeleteListener, and appends the placeholder
 * again if it is not last. Tapping the add tile builds a Bundle of picker limits and hands it to
 * onAddClick.
 */
package com.ellario.app_circle.adapter

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import com.ellario.app_circle.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.model.MediaFile
import com.telsalix.lib_common.widget.PPImageView

/**
 * 发布适配器
 */
class ReleaseAdapter(context: Context, val list: ArrayList<MediaFile>) : SimpleHeadRecyclerViewAdapter<MediaFile>(context, list) {

    // 图片列表Item
    private var normalItemType = 1

    // 视频列表Item
    private var videoItemType = 2

    /**
     * The video and image callbacks receive only the tapped entry's path.
     */
    var onVideoClick: ((String) -> Unit)? = null
    var onImageClick: ((String) -> Unit)? = null
    var onAddClick: ((Bundle) -> Unit)? = null
    var onDeleteListener: ((MediaFile) -> Unit)? = null

    // 末尾的"添加"占位项
    val placeholder = MediaFile(-1, 1, "", "", 0L, "", 0L)

    /**
     * Example: an entry with type 0 maps to 2, while the placeholder, which has type 1, maps to 1.
     */
    override fun getCustomItemType(position: Int): Int {
        return if (list[position].type == 0) { // 视频
            videoItemType
        } else { // 图片
            normalItemType
        }
    }

    override fun getItemLayoutId(position: Int): Int {
        return if (position == videoItemType) {
            R.layout.item_release_video_layout
        } else {
            R.layout.item_release_layout
        }
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MediaFile, position: Int) {
        when (getCustomItemType(position)) {
            videoItemType -> { // 视频
                holder.getView<PPImageView>(R.id.imageView).setImageUrl(item.path)
                holder.setViewInvisible(R.id.player, item.type == 0 && item.id != -1)
                holder.getView<ImageView>(R.id.imgDelete).setOnClickListener {
                    // The list is changed first, so the placeholder check below sees the list
                    // after the removal.
                    list.remove(item)
                    onDeleteListener?.invoke(item)
                    notifyItemRemoved(position)
                    // Example: [video] becomes [] after removal, lastOrNull is null, so the
                    // placeholder is appended and the add tile comes back.
                    val lastIsPlaceholder = list.lastOrNull()?.id == -1
                    if (!lastIsPlaceholder) {
                        list.add(placeholder)
                    }
                    // Position 0 is refreshed with the new size as payload, then the whole list is
                    // redrawn.
                    notifyItemChanged(0, list.size)
                    notifyDataChangedNoFlash()
                }
                holder.getView<PPImageView>(R.id.imageView).setOnClickListener {
                    onVideoClick?.invoke(item.path)
                }
            }

            else -> { // 图片
                holder.getView<PPImageView>(R.id.imageView).setImageUrl(item.path)
                holder.setViewInvisible(R.id.cardView, item.id != -1)
                holder.setViewInvisible(R.id.addView, item.id == -1)
                holder.getView<RelativeLayout>(R.id.addView).setOnClickListener {
                    val bundle = Bundle()
                    // With two or more entries the flag is 0 when the first entry is type 1 and 1
                    // otherwise. With one or no entry it is -1, as for [placeholder] alone.
                    val oldFlag = if (list.size > 1) {
                        if (list.first().type == 1) {
                            0
                        } else {
                            1
                        }
                    } else {
                        -1
                    }
                    bundle.putInt(
                        "oldFlag",
                        oldFlag
                    )
                    // Only real entries count against the limit of 9. Example: three images plus
                    // the placeholder give 9 - 3 = 6.
                    val imageLimit = 9 - list.count { mediaFile -> mediaFile.id != -1 }
                    bundle.putInt("imageLimit", imageLimit)
                    bundle.putInt("videoLimit", 1)
                    bundle.putIntegerArrayList("typeList", arrayListOf(2, 1, 0))
                    onAddClick?.invoke(bundle)
                }
                holder.getView<ImageView>(R.id.imageView).setOnClickListener {
                    onImageClick?.invoke(item.path)
                }
                holder.getView<ImageView>(R.id.imgDelete).setOnClickListener {
                    list.remove(item)
                    onDeleteListener?.invoke(item)
                    notifyItemRemoved(position)
                    notifyItemChanged(0, list.size)
                    val lastIsPlaceholder = list.lastOrNull()?.id == -1
                    // The placeholder comes back only while the list has fewer than 9 entries.
                    // Example: nine images, one deleted, leaves 8 with no placeholder, so it is
                    // appended and the list has 9 again.
                    if (!lastIsPlaceholder && list.size < 9) {
                        list.add(placeholder)
                    }
                    notifyDataChangedNoFlash()
                }
            }
        }
    }
}
