/*
 * Shows banner items in a banner view by loading each cover image into its holder and attaching a
 * tap handler. A tap either plays a video in the home fragment's popup or hands off to the item's
 * own fragment navigation.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import app.util.dpToPx
import com.telsalix.app_bxy_common.enums.BannerEnum
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.app_bxy_common.widget.pop.HomeVideoPagPopupWindow
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class HomeBannerAdapter(
    list: List<BannerItem>,
    private val fragment: HomeFragment
) : BannerImageAdapter<BannerItem>(list) {


    override fun onBindView(
        holder: BannerImageHolder?,
        data: BannerItem,
        position: Int,
        size: Int
    ) {
        // The holder is asserted non-null, so a null holder throws here.
        ImageLoadUtils.loadBanner(data.coverUrl, holder!!.imageView)
        holder.imageView.setOnClickListener {
            onBannerClick(data, fragment, it)
        }
    }

    companion object {
        private fun onBannerClick(data: BannerItem, fragment: HomeFragment, it: View) {

            // Only a HOME_VIDEO item with a non-empty operationUrl plays video, anchored to the
            // fragment's fun card view and shifted up by 110 dp. Every other item calls
            // startFragment, including a HOME_VIDEO item with no URL.
            if (data.operationType == BannerEnum.HOME_VIDEO.name && !data.operationUrl.isNullOrEmpty()) {
                fragment.homeVideoPagPopup.playVideo(
                    fragment.binding.funCardView,
                    data.operationUrl ?: "", offsetY = dpToPx(-110f)
                )
            } else {
                data.startFragment()
            }
        }
    }

}
