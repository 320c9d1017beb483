package com.telsalix.app_bxy_common.adapter

import android.graphics.drawable.Drawable
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class BaseRecyclerViewHolder(val layoutView: View, val binding: ViewDataBinding? = null) : RecyclerView.ViewHolder(layoutView) {

    /**
     * Caches views by id so repeated setter calls skip findViewById.
     */
    private var views: SparseArray<View> = SparseArray()

    /**
     * Will return the cached view if it exists, otherwise finds, caches and returns it.
     * @param viewId Id of the view.

     * @param <T>    View Subclass.
     * *
     * @return The view.
    </T> */
    fun <T : View> getView(viewId: Int): T {
        // SparseArray.get returns null both for an uncached id and for an id found missing, so a
        // missing id is looked up again on every call.
        var view: View? = this.views.get(viewId)

        if (view == null) {
            view = itemView.findViewById(viewId)
            this.views.put(viewId, view)
        }

        try {
            // T is erased, so this cast is unchecked. A wrong view type surfaces where the caller
            // uses the result.
            return view as T
        } catch (e: Exception) {
            throw ClassCastException("view type cast exception")
        }

    }

    /**
     * Set the view clickable.
     * @param viewId Id of the view.
     * *
     * @param value  Value to set.
     */
    fun setViewClickable(viewId: Int, value: Boolean): BaseRecyclerViewHolder {
        val view = getView<View>(viewId)
        view.isClickable = value
        return this
    }

    /**
     * Set enabled of the view.
     * @param viewId Id of the view.
     * *
     * @param value  Value to set
     */
    fun setViewEnabled(viewId: Int, value: Boolean): BaseRecyclerViewHolder {
        val view = getView<View>(viewId)
        view.isEnabled = value
        return this
    }

    /**
     * Set the visibility of the view.
     * @param viewId       Id of the view.
     * *
     * @param invisibility True representing GONE, False representing VISIBLE.
     */
    fun setViewVisible(viewId: Int, invisibility: Boolean): BaseRecyclerViewHolder {
        val view = getView<View>(viewId)
        // true hides the view with GONE, which frees its layout space.
        if (invisibility) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
        }
        return this
    }

    /**
     * Set the visibility of the view.
     * @param viewId  Id of the view.
     * *
     * @param visible visible or not, True representing VISIBLE, False representing INVISIBLE.
     */
    fun setViewInvisible(viewId: Int, visible: Boolean): BaseRecyclerViewHolder {
        val view = getView<View>(viewId)
        // true shows the view. false uses INVISIBLE, which keeps its layout space.
        if (visible) {
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.INVISIBLE
        }
        return this
    }

    /**
     * Set a color to be a filter for a image.
     * @param viewId Id of the view.
     * *
     * @param color  Color to set.
     */
    fun setImageTintColor(@IdRes viewId: Int, @ColorInt color: Int): BaseRecyclerViewHolder {
        val imageView = getView<ImageView>(viewId)
        // Applies the color with the default SRC_ATOP mode, replacing any earlier filter.
        imageView.setColorFilter(color)
        return this
    }

    fun setImageResource(@IdRes viewId: Int, drawable: Int): BaseRecyclerViewHolder {
        val imageView = getView<ImageView>(viewId)
        imageView.setImageResource(drawable)
        return this
    }
    /**
     * 设置视图的背景颜色
     * @param color 背景色
     */
    fun setItemBackgroundColor(@ColorInt color: Int): BaseRecyclerViewHolder {
        itemView.setBackgroundColor(color)
        return this
    }
    /**
     * 给View添加点击事件
     *
     * @param id   ViewId
     * @param listener callback接口
     */
    fun setOnViewClickListener(id: Int, listener: ((view: View) -> Unit)): BaseRecyclerViewHolder {
        getView<View>(id).setOnClickListener(listener)
        return this
    }

    /**
     * 给View添加点击事件
     *
     * @param listener callback接口
     */
    fun setOnItemClickListener(listener: ((view: View) -> Unit)): BaseRecyclerViewHolder {
        itemView.setOnClickListener(listener)
        return this
    }
    /**
     * 给View添加点击事件
     *
     * @param listener callback接口
     */
    fun setOnItemLongClickListener(listener: ((view: View) -> Unit)): BaseRecyclerViewHolder {
        // Returning true consumes the long press, so no click fires after it.
        itemView.setOnLongClickListener {
            listener(it)
            true
        }
        return this
    }

    /**
     * 给View添加点击事件
     *
     * @param id   ViewId
     * @param listener callback接口
     */
    fun setOnViewLongClickListener(id: Int, listener: ((view: View) -> Unit)): BaseRecyclerViewHolder {
        getView<View>(id).setOnLongClickListener {
            listener(it)
            true
        }
        return this
    }

    /**
     * 设置text值
     *
     * @param id    ViewId
     * @param value text/hint值
     */
    fun setTextValue(id: Int, value: CharSequence?): BaseRecyclerViewHolder {
        val view = getView<TextView>(id)
        view.text = value
        return this
    }

    /**
     * 设置text字体颜色
     *
     * @param id    ViewId
     * @param color Color值
     */
    fun setTextColorRes(@IdRes id: Int, @ColorInt color: Int): BaseRecyclerViewHolder {
        val view = getView<TextView>(id)
        view.setTextColor(color)
        return this
    }

    /**
     * @param id   ViewId
     * @param size textSize值
     */
    fun setTextSize(@IdRes id: Int, size: Float): BaseRecyclerViewHolder {
        val view = getView<TextView>(id)
        // The Float is read as sp.
        view.textSize = size
        return this
    }

    /**
     * 设置视图的背景颜色
     * @param color 背景色
     */
    fun setViewBackgroundColor(@IdRes id: Int, @ColorInt color: Int): BaseRecyclerViewHolder {
        getView<View>(id).setBackgroundColor(color)
        return this
    }

    /**
     * 设置视图的背景颜色
     * @param drawable 背景图片
     */
    fun setViewBackground(@IdRes id: Int, drawable: Drawable?): BaseRecyclerViewHolder {
        getView<View>(id).background = drawable
        return this
    }

    /**
     * 设置视图的背景颜色
     * @param drawableRes 背景图片id
     */
    fun setViewBackgroundRes(@IdRes id: Int, drawableRes: Int?): BaseRecyclerViewHolder {
        // A null resource becomes 0, which removes the background.
        getView<View>(id).setBackgroundResource(drawableRes ?: 0)
        return this
    }
}
