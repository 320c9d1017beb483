/*
 * Shows a list of CelebrityModel rows, each with a swipeable image pager and an "n/total" counter
 * under it. Each bind builds a new ImagePagerAdapter over the row's imageList and a PageListener
 * that keeps the counter in step with the visible page. Clicks on the arrow, right block and
 * bottom block go to nullable lambdas set by the owner, which receive the row position. Tapping a
 * pager image opens PictureActivity with the row's whole URL list and the tapped index.
 */
package com.ellario.app_council.adapter.familyNotice

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.council.binding.ItemFamilyNoticeBinding
import app.util.logWarning
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.ImageLoadUtils

/**
 * list is handed straight to the base adapter, so the caller and the adapter share the same
 * ArrayList instance.
 */
class FamilyNoticeAdapter(
    val context: Context,
    val list: ArrayList<CelebrityModel>,
    val type: CelebrityEnum
) : SimpleHeadRecyclerViewAdapter<CelebrityModel>(context, list) {

    override fun getItemBindingId(
        viewType: Int,
        parent: ViewGroup,
    ): ViewDataBinding {
        // attachToParent is false because the RecyclerView adds the item view itself.
        val binding = ItemFamilyNoticeBinding.inflate(LayoutInflater.from(context), parent, false)
        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: CelebrityModel, position: Int) {
        super.onBindHolder(holder, item, position)
        (holder.binding as? ItemFamilyNoticeBinding)?.let {
            it.celebrity = item

            // The name color depends only on isNoticeBoolean: "#9BA67C" when it is true, "#AD8C8B"
            // otherwise.
            val color = if (item.isNoticeBoolean) {
                "#9BA67C"
            } else {
                "#AD8C8B"
            }
            it.nameText.setTextColor(Color.parseColor(color))
            // Listeners are replaced on every bind and read the callback property when clicked, so
            // callbacks assigned after binding still fire; position is the value captured at bind
            // time.
            it.arrowImage.setOnClickListener { view ->
                onImageClick?.invoke(position, view)
            }
            it.layoutRight.setOnClickListener { onPrimaryClick?.invoke(position) }
            // Only FAMILY_GLORY rows keep the bottom block enabled, and a disabled view does not
            // dispatch clicks, so onSecondaryClick fires only for those rows.
            it.layoutBottom.isEnabled = item.celebrityEnum == CelebrityEnum.FAMILY_GLORY
            it.layoutBottom.setOnClickListener { onSecondaryClick?.invoke(position) }
            // The counter is reset because each bind installs a new pager adapter that starts on
            // page 0; with 3 images it reads "1/3".
            it.footerText.text = "1/${item.imageList.size}"
            logWarning("----size = ${item.imageList.size}")
            it.viewPager.adapter = ImagePagerAdapter(item.imageList)
            // Recycled holders would otherwise keep the previous row's PageListener, which would
            // write that row's image count into this row's counter.
            it.viewPager.clearOnPageChangeListeners()
            it.viewPager.addOnPageChangeListener(PageListener(it, item))
        }
    }

    /**
     * Receives the row position captured in onBindHolder; null means taps do nothing.
     */
    var onPrimaryClick: ((Int) -> Unit)? = null

    var onSecondaryClick: ((Int) -> Unit)? = null

    var onImageClick: ((Int, View) -> Unit)? = null

    /**
     * Declared inner so that it can use the outer adapter's context to create views and start
     * activities.
     */
    inner class ImagePagerAdapter(imageList: ArrayList<String>) : PagerAdapter() {
        var imageUrls: ArrayList<String> = imageList

        override fun getCount(): Int = imageUrls.size

        /**
         * instantiateItem returns the ImageView itself as the page key, so identity comparison is
         * enough here.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        /**
         * Each page builds a center-cropped ImageView, loads its URL into it and adds it to the
         * container. A tap passes the full URL list as "pathList" and this page's position as
         * "index".
         */
        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val imageView = ImageView(context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoadUtils.loadImage(imageUrls[position], imageView)
            container.addView(imageView)
            imageView.setOnClickListener {
                val intent = Intent(context, PictureActivity::class.java)
                intent.putExtra("pathList", imageUrls)
                intent.putExtra("index", position)
                context.startActivity(intent)
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same ImageView that instantiateItem returned for this page.
            container.removeView(`object` as View)
        }
    }

    /**
     * A nested class rather than an inner one, so it reaches the row only through the binding and
     * model it is given.
     */
    class PageListener(private val binding: ItemFamilyNoticeBinding, private val model: CelebrityModel) :
        ViewPager.SimpleOnPageChangeListener() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // ViewPager positions are zero-based, so 1 is added; position 2 of 5 images shows
            // "3/5".
            binding.footerText.text = "${position + 1}/${model.imageList.size}"
        }
    }
}
