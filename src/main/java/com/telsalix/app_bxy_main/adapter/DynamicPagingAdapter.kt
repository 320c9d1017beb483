/*
 * Shows a paged feed of dynamic content items as cards. Paging hands each item to
 * onBindViewHolder, which calls bindImage and then bindTypeTag on a holder built from the inflated
 * card binding. bindImage stores the item in the binding, loads its first image with Glide and
 * attaches the click handler. On a tap, that handler reads the item back from the binding and
 * navigates to a picture or video detail screen. The owner status given to the adapter is passed
 * into every holder, but only the video screen receives it.
 */
package com.telsalix.app_bxy_main.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DynamicCardBinding
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telsalix.app_bxy_common.enums.DynamicOwnerStatuEnum
import com.telsalix.app_bxy_common.enums.ItemType
import com.telsalix.app_bxy_common.model.DynamicModel
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.utils.CappedHeightBitmapTarget
import com.telsalix.app_bxy_main.utils.DynamicUtils
import com.telsalix.lib_common.utils.NavGraphBuilder

class DynamicPagingAdapter(
    private val context: Context,
    private val ownerStatuEnum: DynamicOwnerStatuEnum,
    val lifecycleOwner: LifecycleOwner
) :
    PagingDataAdapter<DynamicModel.ContentItem,
            DynamicPagingAdapter.DynamicViewHolder
            >(diffCallback) {
    // Built once from the adapter's context and reused for every card inflated in
    // onCreateViewHolder.
    private val inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
        // getItem returns null for a placeholder slot, so the !! makes binding such a slot throw
        // instead of showing an empty card.
        val item = getItem(position)!!
        holder.bindImage(item)
        holder.bindTypeTag(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DynamicViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout params resolve.
        val binding = DynamicCardBinding.inflate(inflater, parent, false)
        return DynamicViewHolder(context, binding.root, binding, lifecycleOwner, ownerStatuEnum)
    }

    companion object DynamicAdapterCompanion {
        /**
         * areContentsTheSame compares whole items with ==, while areItemsTheSame compares only
         * their id.
         */
        val diffCallback = object : DiffUtil.ItemCallback<DynamicModel.ContentItem>() {

            /**
             * 判断两个对象是否相同  比较对象
             */
            override fun areContentsTheSame(
                oldConcert: DynamicModel.ContentItem,
                newConcert: DynamicModel.ContentItem
            ): Boolean =
                oldConcert == newConcert

            /**
             * 判断两个对象是否相同  比较身份
             */
            override fun areItemsTheSame(
                oldConcert: DynamicModel.ContentItem,
                newConcert: DynamicModel.ContentItem
            ): Boolean =
                oldConcert.id == newConcert.id
        }
    }

    class DynamicViewHolder(
        val context: Context,
        val view: View,
        val binding: DynamicCardBinding,
        val lifecycleOwner: LifecycleOwner,
        val ownerStatuEnum: DynamicOwnerStatuEnum
    ) : RecyclerView.ViewHolder(
        view
    ) {
        /**
         * 点击事件处理
         */
        fun bindClickListener() {
            view.setOnClickListener {
                // The item is read at click time rather than captured, so the listener uses
                // whatever item bindImage stored last in this recycled holder.
                val item = binding.item!!
                val bundle = Bundle().apply {
                    putParcelable("data", item)
                }
                // Logs the whole item, serialized to JSON, on every tap.
                LogUtils.d(JSON.toJSONString(item))
                // Types other than PIC and VIDEO, audio included, fall through without navigating.
                when (item.type) {
                    ItemType.PIC.type -> {
                        bundle.run {
                            NavGraphBuilder.controller.navigate(
                                NavGraphBuilder.stringToId("app_bxy_main_DynamicDetailPicFragment"),
                                bundle
                            )
                        }
                    }

                    ItemType.VIDEO.type -> {
                        bundle.run {
                            // Only the video detail screen gets the owner status, under the key
                            // statu, next to the item under data.
                            putInt("statu", ownerStatuEnum.statu)
                            NavGraphBuilder.controller.navigate(
                                NavGraphBuilder.stringToId("app_bxy_main_DynamicDetailVideoFragment"),
                                bundle
                            )
                        }
                    }

                }
            }
        }

        /**
         * 绑定图片信息理数据
         */
        fun bindImage(item: DynamicModel.ContentItem) {
            // The item has to be stored before bindClickListener runs, because the click handler
            // reads it back with !!.
            binding.item = item
            binding.lifecycleOwner = lifecycleOwner
            // Loads the first image taken from imgUrl as a bitmap and shows white until it
            // arrives. thumbnail(0.5f) shows a half-size version first, and ALL caches both the
            // original and the resized result on disk.
            Glide.with(context)
                .asBitmap()
                .load(DynamicUtils.firstImage(item.imgUrl.toString()))
                .placeholder(R.color.white)
                .thumbnail(0.5f)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(
                    CappedHeightBitmapTarget(
                        binding.coverImage
                    )
                )
            // Runs on every bind and replaces the listener left from the holder's previous item.
            bindClickListener()
        }

        /**
         * 处理类型标签
         */
        @SuppressLint("SetTextI18n")
        fun bindTypeTag(item: DynamicModel.ContentItem) {
            binding.tvTypeTag.run {
                // Reset to visible first because holders are recycled: a picture card hides the
                // tag, and without this reset a video card reusing that holder would keep it
                // hidden.
                visibility = View.VISIBLE
                when (item.type) {
                    ItemType.PIC.type -> visibility = View.GONE
                    ItemType.VIDEO.type -> {
                        setCompoundDrawablesWithIntrinsicBounds(
                            ResourceUtils.getDrawable(R.mipmap.icon_suspend),
                            null,
                            null,
                            null
                        )
                        // A null durations is formatted the same as a duration of 0.
                        text = SpanTextUtils.formatDuration(item.durations ?: 0)
                    }
                    ItemType.AUDIO.type -> {
                        setCompoundDrawablesWithIntrinsicBounds(
                            ResourceUtils.getDrawable(R.mipmap.ic_audio),
                            null,
                            null,
                            null
                        )
                        // Audio cards show a fixed 00:00 rather than a real length.
                        text = "00:00"
                    }
                }
            }
        }
    }
}
