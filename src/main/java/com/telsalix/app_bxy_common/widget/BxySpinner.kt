/*
 * Combines an editable text field with an arrow-toggled dropdown list. Clicking the arrow flips
 * the expanded flag and rotates the arrow over 200 ms, and the list is shown or hidden only when
 * that rotation ends. Text typed by the user goes to bxySpinnerListener.onConfirm, while
 * setChooseText suppresses that callback through the fromSet flag. The RecyclerView's adapter is
 * not set here; showEmpty reads it to choose between the list and the empty container.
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
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.blankj.utilcode.util.ActivityUtils
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.telsalix.app_bxy_common.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.util.dpToPxCached
import app.util.logWarning

class BxySpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    val imageArrow: ImageView
    /**
     * Assigned in init from the inflated layout and public, so callers can attach their own
     * adapter and refresh settings.
     */
    lateinit var rcy: RecyclerView
    lateinit var refresh: SmartRefreshLayout
    private lateinit var showEmptyContainer: LinearLayout

    val editText: EditText

    private val progressIndicator: CircularProgressIndicator


    /**
     * Flips expanded before animating, so animateArrow and onImageViewArrowClick already see the
     * new state. The list's visibility changes only after the rotation ends, and the empty
     * container is hidden at that point.
     */
    fun toggle() {
        expanded = !expanded
        animateArrow {
            rcy.visibility =
                if (expanded) View.VISIBLE else View.GONE
            showEmptyContainer.visibility = View.GONE
        }
    }


    /**
     * Only onAnimationEnd does anything; it runs onEnd, and the other callbacks are left empty.
     */
    class EndCallbackListener(
        private val onEnd: () -> Unit,
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Typed input and setChooseTextClose both reach refreshData here; only a setText made
        // inside setChooseText is skipped.
        override fun afterTextChanged(s: Editable?) {
            logWarning("fromSet = $fromSet")
            if (fromSet) return
            refreshData()
        }
    }

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.widget_bxy_spinner, this)
        imageArrow = root.findViewById(R.id.imgArrow)
        rcy = root.findViewById(R.id.rcy)
        showEmptyContainer = root.findViewById(R.id.show_empty)
        refresh = root.findViewById(R.id.refresh)
        // Pull-to-refresh and load-more are both disabled, so the SmartRefreshLayout only wraps
        // the list.
        refresh.setEnableLoadMore(false)
        refresh.setEnableRefresh(false)
        progressIndicator = root.findViewById(R.id.progress)
        editText = root.findViewById(R.id.et)
        editText.addTextChangedListener(textWatcher)
        // A click listener makes the empty container clickable, so taps on it are consumed and do
        // not reach views beneath it.
        showEmptyContainer.setOnClickListener {
            // do nothing
        }
        imageArrow.setOnClickListener {
            toggle()
        }
    }

    private fun refreshData() {
        this.bxySpinnerListener?.onConfirm(this.editText.text.toString())
    }

    fun animateArrow(onEnd: () -> Unit) {
        // Reads expanded after toggle has flipped it. Expanding rotates from 0 to 180; collapsing
        // rotates from 180 to 360, which looks the same as 0, so the next expand starts without a
        // jump.
        val startAngle = if (expanded) 0f else 180f
        val endAngle = if (expanded) 180f else 360f
        val animator = ObjectAnimator.ofFloat(
            imageArrow,
            "rotation",
            startAngle,
            endAngle
        )
        // Fires with the new state as soon as the animation is set up, before onEnd runs.
        this.onImageViewArrowClick?.invoke(expanded)
        animator.addListener(EndCallbackListener(onEnd))
        animator.duration = 200
        animator.start()
    }

    var onImageViewArrowClick: ((isExpand: Boolean) -> Unit)? = null

    fun collapseIfExpanded() {
        if (expanded) {
            toggle()
        }
    }

    /**
     * Only toggle writes this flag. collapseIfExpanded and expandIfCollapsed go through toggle, so
     * the animation and callback run only on a real change.
     */
    var expanded = false
        private set

    var bxySpinnerListener: OnSpinnerListener? = null

    /**
     * Setting false only stores the flag. Setting true swaps between the empty container and the
     * list depending on whether the adapter's adapterItems is empty. It does nothing if the
     * adapter is not a DslAdapter.
     */
    var showEmpty = false
        set(value) {
            field = value
            if (!value) return
            val adapter = rcy.adapter as? DslAdapter
            adapter?.let {
                showEmptyContainer.visibility = if (it.adapterItems.isEmpty()) View.VISIBLE else View.GONE
                rcy.visibility = if (it.adapterItems.isEmpty()) View.GONE else View.VISIBLE
            }
        }

    private val showEmptyView: View by lazy {
        View.inflate(ActivityUtils.getTopActivity(), R.layout.layout_empty, null).apply {
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 180.dpToPxCached())
        }
    }


    val text: String
        get() = editText.text.toString()

    interface OnSpinnerListener {
        fun onConfirm(text: String)
    }

    fun expandIfCollapsed() {
        if (!expanded) {
            toggle()
        }
    }

    fun setArrowVisible(visible: Boolean) {
        imageArrow.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setProgressVisible(visible: Boolean) {
        progressIndicator.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) setArrowVisible(imageArrow.visibility == View.VISIBLE)
    }


    /**
     * True only during setText in setChooseText; TextView calls afterTextChanged synchronously
     * inside setText, so resetting the flag right afterwards is enough.
     */
    private var fromSet = false

    fun setArrowEnable(enable: Boolean) {
        imageArrow.isEnabled = enable
        imageArrow.isClickable = enable
    }

    fun setChooseText(s: String) {
        fromSet = true
        editText.setText(s)
        fromSet = false
        // Moves the cursor to the end of the chosen text, then closes the list.
        editText.setSelection(s.length)
        collapseIfExpanded()

    }

    /**
     * Unlike setChooseText, leaves fromSet false, so the watcher calls
     * bxySpinnerListener.onConfirm with s.
     */
    fun setChooseTextClose(s: String) {
        editText.setText(s)
        editText.setSelection(s.length)
        collapseIfExpanded()

    }

    fun setHint(str: String) {
        editText.hint = str
    }

    fun setOnClick(clickListener: View.OnClickListener) {
        editText.isClickable = true
        // Not focusable in touch mode, so a tap goes to clickListener instead of focusing the
        // field for typing.
        editText.isFocusableInTouchMode = false
        editText.setOnClickListener(clickListener)
    }
}
