/*
 * Binds each guide page item into the banner: onCreateHolder inflates one adapter_guid view per
 * holder and sizes it to fill the banner, and onBindView applies the shared font style before
 * filling the image and two text views from the item.
 */
package com.ellario.app_login.ui.fragments.guid

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ellario.app_login.R
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.youth.banner.adapter.BannerAdapter

// 引导页面的适配器
class GuidBannerAdapter(
    val context: Context,
    val datas: List<GuidPageItem>
) : BannerAdapter<GuidPageItem, GuidViewHolder>(datas) {

    override fun onBindView(holder: GuidViewHolder?, data: GuidPageItem?, position: Int, size: Int) {
        BxyThemeUtils.applyFontStyle(holder?.itemView)
        // The image comes from the item's drawable resource id; tv and tv2 go to the views with
        // ids tv1 and tv2 below.
        holder?.itemView?.findViewById<ImageView>(R.id.img)?.setImageResource(data?.imageRes!!)
        holder?.itemView?.findViewById<TextView>(R.id.tv1)?.text = data?.tv
        holder?.itemView?.findViewById<TextView>(R.id.tv2)?.text = data?.tv2
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): GuidViewHolder {
        // 创建视图并返回Holder
        val layoutParam = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_guid, parent, false)
        // The params are replaced after inflation so each page matches the banner in both
        // directions, whatever size the layout root declares.
        view.layoutParams = layoutParam
        return GuidViewHolder(view)
    }

}
