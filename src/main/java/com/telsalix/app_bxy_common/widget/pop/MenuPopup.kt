/*
 * Builds a drop-down menu of stacked text rows and places it beside an anchor view. Each addItem
 * call appends one row and adds its height to offset, which starts at 10 dp and serves as the
 * popup's expected height. showAt compares that value with the space under the anchor and flips
 * the menu above the anchor when it would not fit. reset clears the rows and restores offset, so
 * it should run before a menu is rebuilt.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.base.BasePopupWindow
import app.binding.PopItemTipBinding
import app.util.dpToPx
import app.util.dpToPxCached
import app.util.toTopActivityPx

class MenuPopup(val activity: FragmentActivity) {

    private var offset: Int = 10f.dpToPx()

    var binding: PopItemTipBinding = PopItemTipBinding.inflate(LayoutInflater.from(activity), null, false)

    private val popup: BasePopupWindow = BasePopupWindow(activity, binding.root).apply {
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    init {
        init()
    }
    fun reset() {
        offset = 10.dpToPxCached()
        binding.bodyLayout.removeAllViews()
    }

    fun dismiss() {
        popup.dismiss()
    }

    fun init() { }

    /**
     * Each addItem call adds exactly one container, so this equals the number of rows.
     */
    fun getItemCount(): Int {
        return binding.bodyLayout.childCount
    }

    fun addItem(context: Context, describe: String, color: Int = R.color.white): LinearLayout {
        val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        var height = 40f.dpToPx()
        // The first row gets no divider. Each later row is prefixed by a 0.6 dp line and grows to
        // 40.6 dp, so three rows add 40 + 40.6 + 40.6 dp to offset.
        if (binding.bodyLayout.childCount != 0) {
            val line = View(context).apply {
                setBackgroundColor(R.color.color_CCCCCC.toTopActivityPx())
                layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0.6f.dpToPx()).apply { setMargins(10f.dpToPx(),0,10f.dpToPx(),0) }
            }
            container.addView(line)
            height = 40.6f.dpToPx()
        }
        val view = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(color.toTopActivityPx())
            textSize = 14f
            text = describe
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40f.dpToPx())
        }
        container.addView(view)
        container.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        offset += height
        binding.bodyLayout.addView(container)
        return container
    }

    fun showAt(view: View, offsetX: Int = 0, pendingOffset: Int = 0) {
        if (popup.isShowing) return
        var y: Int = if (pendingOffset == 0) {
            val loc = IntArray(2)
            view.getLocationOnScreen(loc)
            // Space below the anchor is the screen height minus the anchor's top and its height.
            // With a 2000 px screen, a top of 1900 and a height of 60, only 40 px remain. A larger
            // offset then flips the background, moves the padding to the bottom, and y = -(offset
            // + 60) lifts the menu above the anchor.
            if (ScreenUtils.getScreenHeight() - loc[1] - view.measuredHeight < offset) {
                binding.bgImageView.rotationX = 180f
                binding.bodyLayout.setPadding(0,0,0, 7f.dpToPx())
                -(offset + view.measuredHeight)
            } else {
                binding.bodyLayout.setPadding(0, 7f.dpToPx(),0,0)
                binding.bgImageView.rotationX = 0f
                0
            }
        } else {
            pendingOffset
        }
        var x = 0
        // With an offsetX, the content is measured at its natural size and shifted left by its own
        // width, so a width of 300 and an offsetX of 40 give x = -260.
        if (offsetX != 0) {
            popup.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            x = -popup.view.measuredWidth + offsetX
        }
        popup.toggleDropDown(view, x, y, Gravity.RIGHT)
    }
}
