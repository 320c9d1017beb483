/*
 * A PagerAdapter whose pages are the stored ImageViews themselves. A page's view is added to the
 * container when it is instantiated and removed when it is destroyed. Because getItemPosition
 * returns POSITION_NONE, every page counts as changed on notifyDataSetChanged and is built again.
 */
package com.ellario.app_council.fragment.celebrity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import java.util.ArrayList

class ViewPagerAdapter(
    var context: Context,
    var list: ArrayList<ImageView>,
    var height: Int
) : PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // A page matches its key only when the key is the exact view returned from
        // instantiateItem.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // The stored view is added as it is, so it must not already have a parent, or Android
        // throws.
        container.addView(list.get(position))
        return list.get(position)
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
