/*
 * A horizontal search bar built entirely in code. It holds a rounded inner row with a search icon,
 * a single-line edit text and a clear icon, plus a cancel text to the right of that row. Each text
 * change shows the clear icon when there is text, hides it when empty, and passes the text to
 * onChangeListener. Tapping the clear icon or the cancel text empties the field, hides the cancel
 * text, hides the keyboard and calls onClearListener. The keyboard's search key is forwarded to
 * the callback given to setEtKeyBoardSearchActionClick. Only the constructors that take an
 * AttributeSet build the children, so the lateinit views must not be used on an instance made from
 * a Context alone.
 */
package com.telsalix.app_bxy_common.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.blankj.utilcode.util.KeyboardUtils
import com.telsalix.app_bxy_common.R

import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toTopActivityPx

/**
 * 功能:适用于列表搜索框
 */
class SearchView : LinearLayout {

    /**
     * The inner row holds the icon, the edit text and the clear icon, and it carries the rounded
     * white border.
     */
    lateinit var linear: LinearLayout
    lateinit var searchImageView: ImageView
    lateinit var editText: AppCompatEditText
    /**
     * The clear icon is visible only while the field holds text.
     */
    lateinit var cancelImageView: ImageView
    /**
     * The cancel text is a child of this layout itself, not of the inner row.
     */
    lateinit var cancelTextView: TextView

    /**
     * 文本改变
     */
    var onChangeListener: ((String) -> Unit)? = null

    /**
     * 文本点击清空
     */
    var onClearListener: (() -> Unit)? = null

    /**
     * This constructor creates no child views and binds no listeners.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
        bindListeners()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
        bindListeners()
    }


    /**
     * Clearing a non-empty field first fires afterTextChanged with an empty string, so
     * onChangeListener gets "" and the clear icon hides before onClearListener runs.
     */
    private fun onCancelImageClick(v: View) {
        editText.text?.clear()
        cancelTextView.visibility = GONE
        KeyboardUtils.hideSoftInput(v)
        onClearListener?.invoke()
    }

    /**
     * This does the same work as a tap on the clear icon.
     */
    private fun onCancelTextClick(v: View) {
        editText.text?.clear()
        cancelTextView.visibility = GONE
        KeyboardUtils.hideSoftInput(v)
        onClearListener?.invoke()
    }


    /**
     * This must run after initViews, because it uses the lateinit views created there.
     */
    private fun bindListeners() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                cancelImageView.visibility = if (editable.toString().isEmpty()) GONE else VISIBLE
                onChangeListener?.invoke(editable.toString())
            }

        })
        cancelImageView.setOnClickListener { onCancelImageClick(it) }
        cancelTextView.setOnClickListener { onCancelTextClick(it) }
    }

    /**
     * The inner row is added before the cancel text, so the cancel text sits at the right end.
     */
    private fun initViews() {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        linear = LinearLayout(context)
        linear.orientation = HORIZONTAL
        linear.gravity = Gravity.CENTER_VERTICAL
        // A width of 0 with weight 1 gives the inner row all the width left after the 44dp cancel
        // text.
        val linearLayoutLP: LayoutParams = LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        linear.layoutParams = linearLayoutLP
        addView(linear)
        searchImageView = ImageView(context)
        val searchImageViewLP = FrameLayout.LayoutParams(dpToPx(22f), dpToPx(22f), Gravity.CENTER_VERTICAL)
        searchImageViewLP.setMargins(dpToPx(10f), 0, 0, 0)
        searchImageView.scaleType = ImageView.ScaleType.FIT_XY
        searchImageView.setImageResource(R.mipmap.icon_search_1)
        searchImageView.layoutParams = searchImageViewLP
        linear.addView(searchImageView)
        editText = AppCompatEditText(context)
        editText.setLines(1)
        // MATCH_PARENT with weight 1 gives the edit text whatever width is left between the search
        // icon and the clear icon.
        val editTextLP = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        editText.textSize = 14f
        editText.setPadding(dpToPx(5f), 0, 0, 0)
        editText.hint = "请输入姓氏"
        editText.layoutParams = editTextLP
        // This makes the soft keyboard show a search key, whose action id is the one
        // EditorActionListener checks for.
        editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
        editText.isSingleLine = true
        editText.background = null
        editText.setHintTextColor(R.color.color_CCCCCC.toTopActivityPx())
        editText.setTextColor(R.color.color_333333.toTopActivityPx())
        linear.addView(editText)
        cancelImageView = ImageView(context)
        val cancelImageViewLP = FrameLayout.LayoutParams(dpToPx(30f), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL)
        val padding = dpToPx(8f)
        cancelImageView.setPadding(padding, padding, padding, padding)
        cancelImageView.setImageResource(R.mipmap.icon_cancel)
        cancelImageView.layoutParams = cancelImageViewLP
        // The clear icon starts hidden to match the empty field.
        cancelImageView.visibility = GONE
        linear.addView(cancelImageView)
        cancelTextView = TextView(context)
        val cancelTextViewLP = FrameLayout.LayoutParams(dpToPx(44f), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_VERTICAL)
        cancelTextView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
        cancelTextView.text = "取消"
        cancelTextView.textSize = 14f
        cancelTextView.setTextColor(R.color.color_333333.toTopActivityPx())
        cancelTextView.layoutParams = cancelTextViewLP
        cancelTextView.visibility = GONE
        addView(cancelTextView)
        linear.applyBorderUniform(R.color.white, radius = 4F)
    }

    /**
     * 点击软键盘的搜索
     */
    fun setEtKeyBoardSearchActionClick(function: () -> Unit) {
        editText.setOnEditorActionListener(EditorActionListener(function))
    }

    class EditorActionListener(private val function: () -> Unit) : TextView.OnEditorActionListener {
        /**
         * 监听软键盘的搜索
         */
        override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // The search action returns true, which marks it as handled. Every other action
            // returns false and falls back to the default handling.
            return when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    function.invoke()
                    return true
                }
                else -> false
            }
        }
    }
}
