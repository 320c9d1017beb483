/*
 * A dropdown search box built from SpinnerBinding, whose open state is the edit text's focus; the
 * arrow click only requests or clears that focus. A focus change rotates the arrow, and when the
 * rotation ends it either shows the keyboard and the panel chosen by enum or hides everything.
 * Typing reports the text through onEditChangeCallBack and resets enum to Tip. Refresh, load-more,
 * the search action and the search button ask the host for a page through onRequestCallBack, with
 * pageIndex counting pages.
 */
package com.telsalix.app_bxy_common.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.SpinnerBinding
import com.blankj.utilcode.util.KeyboardUtils
import app.util.setOnSearchAction

/**
 * 下拉选择框
 */
class BxySpinner2 : LinearLayout {

    /**
     * Each constructor must assign binding before calling initView, because initView and
     * initListener read it.
     */
    constructor(context: Context) : super(context) {
        binding = SpinnerBinding.inflateFrom(LayoutInflater.from(context))
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        binding = SpinnerBinding.inflateFrom(LayoutInflater.from(context))
        initView()
    }

    constructor(
        context: Context, attributeSet: AttributeSet, i: Int,
    ) : super(context, attributeSet, i) {
        binding = SpinnerBinding.inflateFrom(LayoutInflater.from(context))
        initView()
    }

    val binding: SpinnerBinding

    /**
     * 数据加载的监听事件
     */
    var onRequestCallBack: ((pageIndex: Int) -> Unit)? = null

    /**
     * 编辑改变后的监听事件
     */
    var onEditChangeCallBack: ((text: String) -> Unit)? = null

    /**
     * 初始化全部控件
     */
    fun initView() {
        //填充内容布局至父布局
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The inflated root gets MATCH_PARENT in both directions before it is added to this
        // layout.
        binding.root.layoutParams = layoutParams
        addView(binding.root)

        initListener()
    }

    /**
     * 箭头旋转动画
     */
    fun animateArrow(onEnd: () -> Unit) {
        // Treats focus as the open state: with focus the arrow turns from 0 to 180, without it
        // from 180 to 360. The focus listener calls this after focus has already changed, so
        // gaining focus opens the arrow.
        val startAngle = if (binding.editText.isFocused) 0f else 180f
        val endAngle = if (binding.editText.isFocused) 180f else 360f
        val animator = ObjectAnimator.ofFloat(
            binding.arrowImage, "rotation",
            startAngle, endAngle
        )
        animator.addListener(SpinnerEndCallbackListener(onEnd))
        animator.duration = 200
        animator.start()
    }

    class SpinnerEndCallbackListener(private val onEnd: () -> Unit) : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationEnd(p0: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(p0: Animator) {
        }

        override fun onAnimationRepeat(p0: Animator) {
        }

    }

    /**
     * 初始化listener
     */
    fun initListener() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                onEditChangeCallBack?.let {
                    it(p0.toString())
                }
                // Any edit, including setText from code, first reports the text. It then resets
                // enum to Tip, whose setter runs refreshStateView.
                this@BxySpinner2.enum = BxySpinnerEnum.Tip
                // The search button shows only for non-empty text: "" gives GONE, "ab" gives
                // VISIBLE.
                binding.searchTextView.visibility =
                    if (p0.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        })

        // Panel changes wait for the arrow animation to end. Gaining focus shows the keyboard and
        // the panel for the current enum; losing focus hides the keyboard and all panels.
        binding.editText.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            animateArrow {
                if (hasFocus) {
                    KeyboardUtils.showSoftInput(binding.editText)
                    refreshStateView()
                } else {
                    hideKeyboardAndViews()
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh restarts paging from page 1.
            pageIndex = 1
            onRequestCallBack?.let { it(1) }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Pre-increments, so after a refresh to page 1 the first load-more requests page 2.
            // The index advances even when no callback is set.
            val index = ++pageIndex
            onRequestCallBack?.let { it(index) }
        }
        binding.editText.setOnSearchAction {
            // The search action and the search button both restart at page 1, the same as refresh.
            pageIndex = 1
            onRequestCallBack?.let { it(pageIndex) }
        }

        binding.searchTextView.setOnClickListener {
            pageIndex = 1
            onRequestCallBack?.let { it(1) }
        }

        binding.arrowImage.setOnClickListener {
            // Only changes focus; the focus listener then runs the animation and the panel
            // changes.
            if (binding.editText.isFocused) binding.editText.clearFocus() else binding.editText.requestFocus()
        }
    }

    /**
     * 隐藏键盘和控件
     */
    fun hideKeyboardAndViews() {
        // Leaves searchTextView and the arrow as they are, unlike showEmptyState.
        KeyboardUtils.hideSoftInput(binding.editText)
        binding.recyclerView.visibility = View.GONE
        binding.tipLayout.visibility = View.GONE
        binding.showEmptyLayout.visibility = View.GONE
        binding.lineView.visibility = View.GONE
    }

    /**
     * 是否显示进度条
     */
    var showProgress: Boolean = false
        set(value) {
            field = value
            binding.progressIndicator.visibility = if (value) View.VISIBLE else View.GONE
        }

    /**
     * 列表分页页码
     */
    private var pageIndex = 1

    /**
     * 下拉选择控件类型
     */
    var enum = BxySpinnerEnum.Tip
        set(value) {
            // Every assignment, even of the same value, rebuilds the panels through
            // refreshStateView.
            field = value
            refreshStateView()
        }

    /**
     * 自动刷新控件状态
     */
    fun refreshStateView() {
        // Sets all three panels to GONE and shows the divider, then makes one panel visible: Empty
        // shows the empty layout, Tip the tip layout, and None the list.
        binding.recyclerView.visibility = View.GONE
        binding.tipLayout.visibility = View.GONE
        binding.showEmptyLayout.visibility = View.GONE
        binding.lineView.visibility = View.VISIBLE
        when (this.enum) {
            BxySpinnerEnum.Empty -> {
                binding.showEmptyLayout.visibility = View.VISIBLE
            }

            BxySpinnerEnum.Tip -> {
                binding.tipLayout.visibility = View.VISIBLE
            }

            else -> {
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
        /**
         * 光标处于最后一位
         */
        val textLength = binding.editText.text.toString().length
        // Skipped for empty text; otherwise the cursor moves to the end, so "abc" puts it at 3.
        if (textLength > 0) {
            binding.editText.setSelection(textLength)
        }
    }

    /**
     * 隐藏所有状态控件，仅显示箭头
     */
    fun showEmptyState() {
        // Unlike hideKeyboardAndViews, also hides the search button and forces the arrow visible.
        // It does not touch the keyboard or focus.
        binding.recyclerView.visibility = View.GONE
        binding.tipLayout.visibility = View.GONE
        binding.showEmptyLayout.visibility = View.GONE
        binding.lineView.visibility = View.GONE
        binding.searchTextView.visibility = View.GONE
        binding.arrowImage.visibility = View.VISIBLE
    }
}
