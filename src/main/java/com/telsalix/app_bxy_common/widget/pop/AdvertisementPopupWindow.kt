/*
 * Shows a full-screen popup with a rotating banner of ad images and reports taps on an ad or on
 * the close button to the server. showAdvertisements loads the given items into both the local
 * items list and the banner, then centers the popup. A tap on an ad sends a type 1 report with
 * that ad's id, and closing sends a type 2 report with every shown ad's id. When a report
 * finishes, whether it succeeds or fails, the loading dialog and the popup are dismissed, and a
 * type 1 success may then open the ad's target.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.BannerItem
import com.telsalix.app_bxy_common.utils.DialogManager
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.config.IndicatorConfig
import app.binding.AdverChildItemBinding
import app.binding.PopAdvertisementBinding
import app.util.toastOnUiThread

/**
 * 弹框广告
 */
class AdvertisementPopupWindow(activity: Activity, fragment: Fragment) {
    var activity: Activity = activity
    var fragment: Fragment = fragment
    private var binding: PopAdvertisementBinding = PopAdvertisementBinding
        .inflate(LayoutInflater.from(activity), null, false)
    /**
     * The popup's content is the inflated binding root, so views reached through binding live
     * inside this window.
     */
    var popupWindow: BasePopupWindow = BasePopupWindow(activity, binding.root)
    private var items = arrayListOf<BannerItem>()
    private var bannerAdapter: BannerPagerAdapter<BannerItem>
    init {
        // Sizes the popup to the full screen.
        popupWindow.height = ScreenUtils.getScreenHeight()
        popupWindow.width = ScreenUtils.getScreenWidth()
        // The subclass adds image loading on top of the base adapter, whose onBindView does
        // nothing.
        bannerAdapter = object : BannerPagerAdapter<BannerItem>(items) {
            override fun onBindView(
                holder: BannerViewHolder?,
                data: BannerItem,
                position: Int,
                size: Int
            ) {
                super.onBindView(holder, data, position, size)
                Glide.with(holder!!.binding.image).load(data.coverUrl).into(holder.binding.image)
            }
        }
        binding.bannerView.apply {
            // Ties the banner's auto-rotation to the fragment's lifecycle.
            addBannerLifecycleObserver(fragment)//添加生命周期观察者
            setIndicator(binding.indicator,false)
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            // Rotates to the next page every 3000 ms.
            setLoopTime(3000)
            setAdapter(bannerAdapter)
        }

        bindListeners()
    }


    @SuppressLint("SetTextI18n")
    fun bindListeners() {
        // The empty listener makes the root clickable, so taps on it are consumed and do not reach
        // views beneath.
        binding.rootLinear.setOnClickListener { }
        // The position indexes items, so items must match the banner's data, which
        // showAdvertisements keeps in step.
        bannerAdapter.setOnBannerListener { data, position ->
            requestAdvertisementClick(items[position].id.toString(), 1, data)
        }
        binding.closeImageView.setOnClickListener {
            // 拼接广告id
            var id = ""
            // Joins all ids with commas and no leading comma; for ids 5, 8 and 13 this gives
            // "5,8,13".
            items.forEachIndexed { index, bannerItem ->
                id += if (index != 0) "," else ""
                id += bannerItem.id.toString()
            }
            requestAdvertisementClick(id, 2)
        }
    }

    /**
     * 广告点击上报
     */
    fun requestAdvertisementClick(
        id: String,
        type: Int,
        data: BannerItem? = null
    ) {
        DialogManager.getInstance().showLoading()
        // Runs in the fragment's lifecycleScope, so the request is tied to the fragment rather
        // than to the popup.
        APIManager.requestWithCoroutine(
            fragment.lifecycleScope, {
                APIManager.createApiService().clickPopout(id,type)
            }, {
                DialogManager.getInstance().dismiss()
                popupWindow.dismiss()
                // Only a type 1 report passes data, so closing never navigates.
                data?.let {
                    if (type == 1) { // 点击跳转
                        // A HOME_VIDEO ad with a non-empty operationUrl returns here and does not
                        // call startFragment.
                        if (it.operationType == "HOME_VIDEO" && !it.operationUrl.isNullOrEmpty()) {
                            return@requestWithCoroutine
                        }
                        it.startFragment()
                    }
                }
            }, { _, msg ->
                DialogManager.getInstance().dismiss()
                // Failure also closes the popup, then shows the server's message as a toast.
                popupWindow.dismiss()
                toastOnUiThread(msg)
                false
            })
    }

    fun dismissIfShowing() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    fun showAdvertisements(list: ArrayList<BannerItem>) {
        // items keeps the shown ads for the click and close reports; the banner's adapter holds its
        // own copy, so it is handed the new list.
        items.clear()
        items.addAll(list)
        binding.bannerView.setDatas(items)
        popupWindow.showAtGravity(Gravity.CENTER)
    }

    /**
     * banner轮播图片适配器
     */
    open inner class BannerPagerAdapter<T>(list: List<T>?) : BannerAdapter<T, BannerViewHolder>(list) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
            val binding =
                AdverChildItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    null,
                    false
                )
            // Inflating with a null parent leaves no layout params, so each page is set to fill
            // the banner.
            binding.root.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            return BannerViewHolder(binding)
        }

        override fun onBindView(holder: BannerViewHolder?, data: T, position: Int, size: Int) {}
    }

    /**
     * Holds the item binding so onBindView can reach the image view.
     */
    class BannerViewHolder(var binding: AdverChildItemBinding) : RecyclerView.ViewHolder(binding.root)
}
