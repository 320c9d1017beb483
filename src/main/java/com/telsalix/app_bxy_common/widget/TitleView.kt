/*
 * Provides a title bar that inflates widget_search_bar into itself and exposes its back icon,
 * title, edit text, right text and right icons through fields, read-only aliases and setters.
 * Callers attach behaviour through click setters that take either a lambda or a
 * View.OnClickListener; setEtRightDrawableClick links the clear-icon watcher and touch listener to
 * the edit text. The companion's data-binding adapter sets content and visibility from optional
 * layout attributes. Views are looked up once in init, so the layout must contain every id used
 * there.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.LogUtils
import com.telsalix.app_bxy_common.R

class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle:
    Int = 0
) : LinearLayout(context, attrs, defStyle) {
    /**
     * Assigned in init by findViewById, which infers each view type from the declared field type.
     */
    var imgBack: AppCompatImageView
    var tvTitle: AppCompatTextView
    var et: AppCompatEditText
    var tvSearch: TextView
    var rightImg: AppCompatImageView
    var rightImg2: AppCompatImageView
    var titleRightImageView: ImageView

    /**
     * These aliases return the same view instances; etText reads the current text on each access.
     */
    val imgLeft get() = imgBack
    val imgRight get() = rightImg
    val rightText get() = tvSearch
    val etText get() = et.text.toString()
    val titleView get() = tvTitle
    val titImgBack get() = imgBack
    val titEt: EditText get() = et
    val titleImageView get() = titleRightImageView

    init {
        LayoutInflater
            .from(context)
            .inflate(R.layout.widget_search_bar, this)
        imgBack = findViewById(R.id.back)
        et = findViewById(R.id.et)
        tvSearch = findViewById(R.id.tvSearch)
        rightImg = findViewById(R.id.rightImg)
        tvTitle = findViewById(R.id.tvTitle)
        rightImg2 = findViewById(R.id.rightImg2)
        titleRightImageView = findViewById(R.id.title_right_image_view)
    }

    /** A title bar spans the width its parent gives it, so that its right text and icons stand at the right. */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // For example, an AT_MOST spec of 1080 becomes EXACTLY 1080; EXACTLY and UNSPECIFIED specs
        // pass through unchanged.
        super.onMeasure(if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) else widthMeasureSpec, heightMeasureSpec)
    }

    fun hideRightImg() {
        // GONE frees the icon's space in the row, unlike the INVISIBLE state the binding adapter
        // uses.
        rightImg.visibility = View.GONE
    }

    fun setRightTextShow(show: Boolean = true) {
        // Setting isVisible to false makes the view GONE, not INVISIBLE.
        tvSearch.isVisible = show
    }

    //显示右侧第二个图标
    fun setRightIcon1Show(show: Boolean = true) {
        rightImg2.isVisible = show
    }

    fun setRightIconShow(show: Boolean = true) {
        rightImg.isVisible = show
    }

    fun setEtKeyBoardSearchActionClick(function: () -> Unit) {
        // Replaces any earlier editor action listener on the edit text.
        et.setOnEditorActionListener(EditorActionListener(function))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setEtRightDrawableClick(function: () -> Unit) {
        // Watchers accumulate, so each call adds one more; the touch listener below replaces the
        // earlier one.
        et.addTextChangedListener(ClearIconTextWatcher(et))
        // The touch listener clears the text, which triggers the watcher and removes the icon
        // again.
        et.setOnTouchListener(ClearIconTouchListener(et, function))
    }


    fun setLeftIconClick(function: () -> Unit) {
        imgBack.setOnClickListener { function.invoke() }
    }

    fun setRightIcon1Click(function: () -> Unit) {
        rightImg2.setOnClickListener { function.invoke() }
    }

    fun setRightIconClick(function: () -> Unit) {
        rightImg.setOnClickListener { function.invoke() }
    }

    fun setRightTextClick(function: () -> Unit) {
        tvSearch.setOnClickListener { function.invoke() }
    }

    fun setRightTextClickable(able: Boolean) {
        // setOnClickListener makes a view clickable again, so calling a right-text click setter
        // after this undoes it.
        tvSearch.isClickable = able
    }

    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setTitleBackColor(color: Int) {
        // Expects a color value, not a color resource id.
        setBackgroundColor(color)
    }

    fun setTitleTextColorF(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setLeftIconClick(listener: View.OnClickListener) {
        imgBack.setOnClickListener(listener)
    }

    fun setRightIconClick(listener: View.OnClickListener) {
        rightImg.setOnClickListener(listener)
    }


    fun setRightImg(resId: Int) {
        rightImg.setImageResource(resId)
    }

    fun setRightTextColor(color: Int) {
        tvSearch.setTextColor(color)
    }

    fun setRightTextSetShape(shapeId: Int) {
        tvSearch.setBackgroundResource(shapeId)
    }

    fun setRightTextClick(listener: View.OnClickListener) {
        tvSearch.setOnClickListener(listener)
    }

    companion object {
        /**
         * With requireAll false, a layout may set any subset of these attributes; missing ones
         * arrive as null, or false for showSearch.
         */
        @JvmStatic
        @BindingAdapter(
            value = [
                "leftIcon",
                "title",
                "titleRightIcon",
                "showSearch",
                "rightText",
                "rightIcon",
                "rightIcon2",
                "showRightIcon2",
                "titleColor",
                "rightTextColor"
            ],
            requireAll = false,
        )
        fun bindViews(
            titleView: TitleView, leftIcon: Int?,
            title: String? = "",
            titleRightIcon: Int? = null,
            showSearch: Boolean,
            rightText: String?,
            rightIcon: Int?,
            rightIcon2: Int?,
            showRightIcon2: Boolean?,
            titleColor: Int?,
            rightTextColor: Int?
        ) {
            // A null title leaves the text empty.
            titleView.titleView.text = title
            titleColor?.let {
                titleView.titleView.setTextColor(it)
            }
            //右图标
            titleView.titleImageView.isGone = true
            titleRightIcon?.run {
                titleView.titleImageView.isGone = false
                titleView.titleImageView.setBackgroundColor(this)
            }
            // A missing left icon makes it GONE, so the title moves left.
            titleView.imgLeft.isGone = leftIcon == null
            leftIcon?.run {
                titleView.imgLeft.setImageResource(leftIcon)
            }
            // INVISIBLE keeps each slot's space, so the other views stay in place.
            titleView.titEt.isInvisible = !showSearch
            // Only null hides the right text; an empty string keeps it visible.
            titleView.tvSearch.isInvisible = rightText == null
            titleView.rightText.text = rightText
            rightTextColor?.let {
                titleView.rightText.setTextColor(it)
            }
            // Both null and -1 hide the icon and skip setting the image; for example rightIcon =
            // -1 leaves the old drawable in an invisible view.
            titleView.imgRight.isInvisible = rightIcon == null || rightIcon == -1
            if (rightIcon != null && rightIcon != -1) {
                titleView.imgRight.setImageResource(rightIcon)
            }
            LogUtils.d(showRightIcon2)
            // An explicit showRightIcon2 wins over the presence of rightIcon2; with showRightIcon2
            // false and rightIcon2 set, the image is still set below but stays invisible.
            if (showRightIcon2 != null) {
                titleView.rightImg2.isInvisible = !showRightIcon2
            } else {
                titleView.rightImg2.isInvisible = rightIcon2 == null
            }
            if (rightIcon2 != null) {
                titleView.rightImg2.setImageResource(rightIcon2)
            }
        }
    }


}
