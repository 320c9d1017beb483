/*
 * Holds one row's view and, when present, its data binding, and gives chainable setters that look
 * up child views by id through a per-holder cache. Each setter calls getView, changes one property
 * and returns the holder, so several calls can be joined in one bind. The cache lives as long as
 * the holder, which suits RecyclerView reusing the same holder for many positions.
 */
package com.ellario.app_origin.adapter

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用视图控制器
 */
open class BaseViewHolder2(
    layoutView: View,
    val binding: ViewDataBinding? = null,
) : RecyclerView.ViewHolder(layoutView) {

    /**
     * Maps view ids to views found under itemView, so findViewById runs once per id for each
     * holder.
     */
    private var viewCache = SparseArray<View>()

    /**
     * 设置控件是否可点击
     */
    fun setViewClickable(
        id: Int,
        clickable: Boolean,
    ): BaseViewHolder2 {
        getView<View>(id).isClickable = clickable
        return this
    }

    /**
     * 设置控件是否可用
     */
    fun setViewEnabled(
        id: Int,
        enabled: Boolean,
    ): BaseViewHolder2 {
        getView<View>(id).isEnabled = enabled
        return this
    }

    /**
     * 设置控件是否隐藏
     */
    fun setViewGone(
        id: Int,
        gonable: Boolean,
    ): BaseViewHolder2 {
        val view = getView<View>(id)
        // true hides the view and frees its layout space; false shows it.
        view.visibility = if (gonable) View.GONE else View.VISIBLE
        return this
    }

    /**
     * 获得控件
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(
        viewId: Int,
    ): T {
        // A miss runs findViewById and stores the result. An id with no matching view stores null,
        // so the lookup repeats on every call for that id.
        var view = viewCache[viewId]

        if (view == null) {
            view = itemView.findViewById(viewId)
            viewCache.put(viewId, view)
        }

        return try {
            view as T
        } catch (e: Exception) {
            throw ClassCastException("view type cast exception")
        }
    }

    /**
     * 设置图片着色
     */
    fun setImageTint(
        @IdRes viewId: Int,
        @ColorInt color: Int,
    ): BaseViewHolder2 {
        (getView<View>(viewId) as ImageView).setColorFilter(color)
        return this
    }

    /**
     * 设置图片资源
     */
    fun setImageRes(
        @IdRes viewId: Int,
        resId: Int,
    ): BaseViewHolder2 {
        (getView<View>(viewId) as ImageView).setImageResource(resId)
        return this
    }

    /**
     * 设置父布局背景
     */
    fun setItemBackgroundColor(
        @ColorInt color: Int,
    ): BaseViewHolder2 {
        itemView.setBackgroundColor(color)
        return this
    }

    /**
     * 为子控件设置点击监听事件
     */
    fun setViewClickListener(
        viewId: Int,
        action: (View) -> Unit,
    ): BaseViewHolder2 {
        getView<View>(viewId).setOnClickListener { view -> action(view) }
        return this
    }

    /**
     * 为整个布局设置点击监听事件
     */
    fun setItemClickListener(action: (View) -> Unit): BaseViewHolder2 {
        // This replaces any listener already on itemView, including the one BasePagingDataAdapter
        // sets in onBindViewHolder when this is called from onBindItemViewHolder.
        itemView.setOnClickListener { view -> action(view) }
        return this
    }

    /**
     * 为整个布局设置长点击监听事件
     */
    fun setItemLongClickListener(action: (View) -> Unit): BaseViewHolder2 {
        // Returning true consumes the long press, so a normal click does not also fire after it.
        itemView.setOnLongClickListener { view ->
            action(view)
            true
        }
        return this
    }

    /**
     * 为子控件设置长点击监听事件
     */
    fun setViewLongClickListener(
        viewId: Int,
        action: (View) -> Unit,
    ): BaseViewHolder2 {
        // Consumes the long press in the same way as setItemLongClickListener.
        getView<View>(viewId).setOnLongClickListener { view ->
            action(view)
            true
        }
        return this
    }

    /**
     * 设置TextView的文本
     */
    fun setViewText(
        viewId: Int,
        value: CharSequence?,
    ): BaseViewHolder2 {
        (getView<View>(viewId) as TextView).text = value
        return this
    }

    /**
     * 设置TextView的文字颜色
     */
    fun setViewTextColor(
        @IdRes viewId: Int,
        @ColorInt textColor: Int,
    ): BaseViewHolder2 {
        (getView<View>(viewId) as TextView).setTextColor(textColor)
        return this
    }

    /**
     * 设置TextView的文本大小
     */
    fun setViewTextSize(
        @IdRes viewId: Int,
        size: Float,
    ): BaseViewHolder2 {
        (getView<View>(viewId) as TextView).textSize = size
        return this
    }

    /**
     * 设置控件背景
     */
    fun setViewBackgroundColor(
        @IdRes viewId: Int,
        @ColorInt color: Int,
    ): BaseViewHolder2 {
        getView<View>(viewId).setBackgroundColor(color)
        return this
    }

    /**
     * 设置控件背景样式
     */
    fun setViewBackground(
        @IdRes viewId: Int,
        background: Drawable?,
    ): BaseViewHolder2 {
        getView<View>(viewId).background = background
        return this
    }

    /**
     * 设置控件背景图片
     */
    fun setViewBackgroundResource(
        @IdRes viewId: Int,
        backgroundRes: Int?,
    ): BaseViewHolder2 {
        // A null resource becomes 0, which clears the background.
        getView<View>(viewId).setBackgroundResource(backgroundRes ?: 0)
        return this
    }

    /**
     * 设置空间透明与可见
     */
    fun setViewInvisible(
        viewIds: Int,
        booleanFlag: Boolean,
    ): BaseViewHolder2 {
        val view = getView<View>(viewIds)
        // true makes the view visible; false makes it invisible while it keeps its layout space.
        view.visibility = if (booleanFlag) View.VISIBLE else View.INVISIBLE
        return this
    }
}
