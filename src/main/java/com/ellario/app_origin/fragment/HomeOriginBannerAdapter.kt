/*
 * Loads each banner item's cover image into its holder, falling back to a placeholder, and on tap
 * opens the web page activity with that item's title, image and share flag. The link comes from
 * operationUrl when the operation type is URL and from url when it is NONE. Any other type, or an
 * empty link, makes the tap do nothing.
 */
package com.ellario.app_origin.fragment

import android.content.Intent
import android.view.View
import com.ellario.app_origin.R
import com.ellario.app_origin.activity.H5UrlActivity
import com.telsalix.app_bxy_common.enums.BannerEnum
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeOriginBannerAdapter(private val fragment: HomeOriginFragment, list: ArrayList<BannerItem>) :
    BannerImageAdapter<BannerItem>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: BannerItem, position: Int, size: Int) {
        val coverUrl = data.coverUrl
        ImageLoadUtils.loadWithDefault(coverUrl, holder!!.imageView, R.mipmap.banner_place)

        // The intent is built once per bind and reused by every tap on this view; the url extra is
        // added only at click time. isShare is true only when the item's flag equals 1.
        val intent = Intent(fragment.requireContext(), H5UrlActivity::class.java)
        intent.putExtra("title", data.title)
        intent.putExtra("img", data.coverUrl)
        intent.putExtra("isShare", data.isShare == 1)

        holder.imageView.setOnClickListener { view: View? ->
            this.onBannerClick(
                data,
                intent,
                fragment,
                view
            )
        }
    }

    private fun onBannerClick(
        data: BannerItem,
        intent: Intent,
        fragment: HomeOriginFragment,
        view: View?
    ) {
        // The type string is compared with enum constant names, so a type of "URL" or "NONE"
        // selects a branch and anything else falls through.
        if (data.operationType == BannerEnum.URL.name) {
            if (data.operationUrl.isNullOrEmpty()) {
                return
            }
            intent.putExtra("url", data.operationUrl)
            fragment.startActivity(intent)
        } else if (data.operationType == BannerEnum.NONE.name) {
            if (data.url.isNullOrEmpty()) {
                return
            }
            intent.putExtra("url", data.url)
            fragment.startActivity(intent)
        }
    }
}
