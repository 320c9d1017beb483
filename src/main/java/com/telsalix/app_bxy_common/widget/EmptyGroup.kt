/*
 * A RelativeLayout that wraps content with an inflated empty-state view and keeps that view as its
 * last child, so it draws over the content. init adds the empty view first. onMeasure later
 * gathers the other children, removes all of them, and re-adds them with the empty view at the
 * end. The binding adapter and setters fill its image, texts, button and background, and
 * updateEmptyState shows or hides its outer layout depending on whether there is data.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.BindingAdapter
import androidx.annotation.DrawableRes
import app.binding.ViewEmptyGroupBinding
import app.util.toTopActivityPx

/**
 * 空的空页面 外包的空的
 */
class EmptyGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without a parent; init then adds it as this group's first child.
     */
    val binding = ViewEmptyGroupBinding.inflate(LayoutInflater.from(context))

    var empty: View = binding.root
    /**
     * Every child seen so far. The empty view stays at index 0 so it can be re-added last.
     */
    private val children: ArrayList<View> = arrayListOf()

    companion object {
        @BindingAdapter(
            value = ["empty_src", "empty_text", "empty_btn", "show_empty_btn", "background_color"],
            requireAll = false
        )
        @JvmStatic
        fun bindEmpty(
            empty: EmptyGroup,
            res: Int?,
            emptyText: String? = "",
            btnText: String? = "",
            showBtn: Boolean?,
            bgColor: Int?
        ) {
            // requireAll = false lets any subset of the attributes be set. A null image, colour or
            // button flag leaves that part unchanged. Both texts are always assigned.
            res?.let { empty.binding.image.setImageResource(it) }
            // The colour value passes through toTopActivityPx before use.
            bgColor?.let { empty.binding.itemLayout.setBackgroundColor(toTopActivityPx(it)) }
            empty.binding.textView.text = emptyText
            empty.binding.button.text = btnText
            showBtn?.let {
                empty.binding.button.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    init {
        addView(empty)
        children.add(empty)
    }

    /**
     * Hides only the button; the empty page itself stays visible.
     */
    fun hideEmpty() {
        binding.button.visibility = View.GONE
    }

    fun updateEmptyState(hasList: Boolean) {
        binding.outerLayout.visibility = if (hasList) View.GONE else View.VISIBLE
        if (!hasList) {
            // 空监听：让空页面消费点击事件
            binding.outerLayout.setOnClickListener { }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // A spec of 0 is UNSPECIFIED mode with size 0; in that case no reordering happens.
        if (widthMeasureSpec == 0 || heightMeasureSpec == 0) {
            return
        }

        val lastIndex = childCount - 1

        // Once the empty view is last, later measures return here without rebuilding the child
        // list.
        if (getChildAt(lastIndex) == empty) {
            return
        }

        for (i in 0..lastIndex) {
            val view = getChildAt(i)
            if (!children.contains(view)) {
                children.add(view)
            }
        }

        removeAllViews()

        for (i in 1 until children.size) {
            addView(children[i])
        }

        // Added last, so it is drawn above every other child.
        addView(children[0])

    }

    fun setClick(clickListner: View.OnClickListener) {
        binding.button.setOnClickListener(clickListner)
    }

    fun setEmptyImg(@DrawableRes src: Int) {
        binding.image.setImageResource(src)
    }

    fun setEmptyText(text: String) {
        binding.textView.text = text
    }

    fun setEmptyButton(text: String) {
        binding.button.text = text
    }

    /**
     * The empty view gives way to the soft keyboard: shown while the keyboard is hidden, gone while
     * it is up.
     */
    fun setKeyboardHidden(hidden: Boolean) {
        empty.visibility = if (hidden) View.VISIBLE else View.GONE
    }

}
