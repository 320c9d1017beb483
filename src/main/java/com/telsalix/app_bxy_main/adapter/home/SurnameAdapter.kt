/*
 * Binds content items to cards that show the surname as a row of round character badges, plus a
 * synopsis cut to three lines and ending in a colored " >>" marker. Each bind clears and rebuilds
 * the badge row because holders are reused. The text trimming is then posted so it runs after the
 * TextView has been laid out and its line count is known. getItemBindingId inflates the one layout
 * used here and styles its root border and corners.
 */
package com.telsalix.app_bxy_main.adapter.home

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.databinding.HomeOriginItemBinding
import app.util.applyBorderUniform
import app.util.applyRadius
import app.util.dpToPx
import app.util.getTextOfLines
import app.util.toTopActivityPx
import app.util.truncateWithSuffix
import com.blankj.utilcode.util.SpanUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.model.DynamicModel

class SurnameAdapter(val context: Context, val list: ArrayList<DynamicModel.ContentItem>) : SimpleHeadRecyclerViewAdapter<DynamicModel.ContentItem>(context, list) {


    /**
     * Builds one 24dp square badge with a 4dp gap on its right, a themed bold font and white text.
     * Its 12dp border radius is half its size, so it draws as a circle.
     */
    private fun createCharView(char: String): TextView {
        return TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(dpToPx(24f), dpToPx(24f)).apply {
                setMargins(0, 0, dpToPx(4f), 0)
            }
            text = char
            textSize = 16f
            gravity = Gravity.CENTER
            tag = "Bold"
            BxyThemeUtils.applyFontStyle(this)
            setTextColor(R.color.white.toTopActivityPx())
            applyBorderUniform(R.color.color_855C5C, radius = 12f)
        }
    }

    override fun onBindHolder(holder: BaseRecyclerViewHolder, item: DynamicModel.ContentItem, i: Int) {
        super.onBindHolder(holder, item, i)
        val binding = holder.binding as? HomeOriginItemBinding ?: return
        binding.item = item
        // Badges left from the item that was bound before are removed first; then one badge is
        // added per character. A null surname leaves the row empty.
        binding.container.removeAllViews()
        item.surname?.forEach { char ->
            binding.container.addView(createCharView(char.toString()))
        }
        binding.content.text = item.synopsis
        // After layout, cut the text to three lines and append a colored " >>" hint
        binding.content.post {
            val textView = binding.content
            // Takes only the text that falls on the first three laid-out lines.
            val currentText = textView.getTextOfLines(0, 3)
            val fullTextIsLongerThanThreeLines = textView.lineCount > 3
            // Only text that runs past three lines is shortened, by truncateWithSuffix at the
            // view's text size, so that the suffix can fit; shorter text is kept whole.
            val visibleText = if (fullTextIsLongerThanThreeLines) {
                textView.truncateWithSuffix(" >>", currentText, binding.content.textSize)
            } else {
                currentText
            }

            // The " >>" marker is appended in both cases, so even short synopses end with it.
            val spanned = SpanUtils.with(textView)
                .append(visibleText)
                .append(" >>")
                .setForegroundColor(Color.parseColor("#855C5C"))
                .create()

            textView.text = spanned
        }
    }

    override fun getItemBindingId(i: Int, parent: ViewGroup): ViewDataBinding = HomeOriginItemBinding.inflate(LayoutInflater.from(context),parent,false).apply {
        // Every inflated card root gets a white uniform border and a 2dp corner radius with the
        // grey color before it is handed to a holder.
        root.applyBorderUniform(R.color.white, radius = 2f)
        root.applyRadius(2f, R.color.color_999999)
    }
}
