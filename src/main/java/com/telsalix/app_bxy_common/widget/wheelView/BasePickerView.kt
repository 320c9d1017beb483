/*
 * Base for a picker panel shown either as an overlay view added into a container or, when a
 * subclass returns true from isDialogMode, inside a centered Dialog. A subclass sets config, then
 * calls initContentView and initAnimations. initContentView inflates the shared layout and exposes
 * its content area as dialogContainer; initAnimations loads enter and exit animations for gravity.
 * In overlay mode, show adds rootView to config.container, and dismiss plays the exit animation,
 * posts the removal and then notifies the dismiss callback. In dialog mode both calls go to the
 * Dialog, whose dismiss listener notifies the same callback.
 */
package com.telsalix.app_bxy_common.widget.wheelView

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import com.bigkoo.pickerview.R

import com.bigkoo.pickerview.listener.OnDismissListener
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil

/**
 * Description: 所有控件的基类 自定义PopupWindow
 */
open class BasePickerView {
    /**
     * Must be set before initContentView, show or dismiss, which read container, backgroundColor
     * and isCancelable from it with non-null assertions.
     */
    var config: PickerOptions? = null
    private val context: Context
    private var dismissCallback: OnDismissListener? = null//底部弹窗消失的回调

    /**
     * Once changed by showAtAnchorAnimated or showAnimated, the value holds for every later show
     * and dismiss.
     */
    private var animated = true//底部弹窗进入及离开时是否使用动画

    var dialog: Dialog? = null//对话框模式下使用的弹窗
        private set
    private var rootView: ViewGroup? = null//用户添加pickerView View 的跟视图
    private var dialogView: ViewGroup? = null//用于弹窗外容器
    var dialogContainer: ViewGroup? = null//弹窗内容容器
    private var inAnimation: Animation? = null//进入的动画
    private var outAnimation: Animation? = null//离开的动画
    var gravity = Gravity.BOTTOM//显示的位置是底部
    var anchorView: View? = null//锚定View
    /**
     * Set by show and cleared only when the view is removed, so isShowing stays true from show
     * until removal.
     */
    private var isAttached = false//是否已经加到视图当中

    constructor(context: Context) {
        this.context = context
    }

    fun setDismissCallback(callback: OnDismissListener?): BasePickerView {
        dismissCallback = callback
        return this
    }

    /**
     * 设置点击外部区域是否消失。
     */
    fun setOutsideTouchable(outsideTouchable: Boolean): BasePickerView {
        // Before initContentView, and in dialog mode where rootView is never built, this does
        // nothing.
        if (rootView == null) return this
        val outmost = rootView!!.findViewById<View>(R.id.outmost_container)
        if (outsideTouchable) {
            outmost.setOnTouchListener(touchListener)
        } else {
            outmost.setOnTouchListener(null)
        }
        return this
    }

    fun show() {
        if (isDialogMode()) {
            showDialog()
        } else {
            // Repeated calls while showing are ignored, so the view is never added to the
            // container twice.
            if (isShowing) return
            isAttached = true
            addToParent(rootView)
            // Focus lets the key listener attached in setFocusable receive the back key.
            rootView!!.requestFocus()
        }
    }

    fun showAtAnchor(anchor: View?) {
        anchorView = anchor
        show()
    }

    fun showAtAnchorAnimated(anchor: View?, animated: Boolean) {
        anchorView = anchor
        // The animated flag stays set after this call, so it also governs the later dismiss.
        this.animated = animated
        show()
    }

    fun showAnimated(animated: Boolean) {
        showAtAnchorAnimated(null, animated)
    }

    fun updateCancelable() {
        if (dialog != null) {
            // Lets a change to config.isCancelable made after createDialog reach the existing
            // dialog.
            dialog!!.setCancelable(config!!.isCancelable)
        }
    }

    private fun setFocusable(focusable: Boolean) {
        // Focus and the back-key listener go on dialogView in dialog mode and on rootView
        // otherwise; focusable in touch mode lets the focused view get key events after touch
        // input.
        val view = if (isDialogMode()) dialogView else rootView
        view!!.isFocusable = focusable
        view.isFocusableInTouchMode = focusable
        if (focusable) {
            view.setOnKeyListener(keyListener)
        } else view.setOnKeyListener(null)
    }

    protected fun initContentView() {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        val inflater = LayoutInflater.from(context)
        // Create dialog view
        if (isDialogMode()) {
            // Both modes inflate the same layout; in dialog mode it has no parent and is kept in
            // dialogView.
            val layout = inflater.inflate(R.layout.layout_basepickerview, null, false) as ViewGroup
            dialogView = layout
            layout.setBackgroundColor(Color.TRANSPARENT)
            dialogContainer = layout.findViewById<View>(R.id.content_container) as ViewGroup
            // In dialog mode the content gets 30px side margins on top of the bottom-aligned
            // params, while createDialog centers the window itself.
            params.leftMargin = 30
            params.rightMargin = 30
            dialogContainer!!.layoutParams = params
            createDialog()
            // A click on the outer view outside the content dismisses the dialog.
            dialogView!!.setOnClickListener { v -> dismissOnClick(v) }
        } else {
            // Create popupWindow view.
            if (config!!.container == null) {
                // Without a configured container the Activity's decor view is used, so context
                // must then be an Activity or the cast throws.
                config!!.container = (context as Activity).window.decorView as ViewGroup
            }
            // The container is passed only for layout params and is not attached here; attaching
            // happens in addToParent.
            rootView = inflater.inflate(
                R.layout.layout_basepickerview,
                config!!.container, false
            ) as ViewGroup
            rootView!!.layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            if (config!!.backgroundColor != Color.WHITE) { // default
                rootView!!.setBackgroundColor(config!!.backgroundColor)
            }
            dialogContainer = rootView!!.findViewById<View>(R.id.content_container) as ViewGroup
            dialogContainer!!.layoutParams = params
        }
        // Runs after either branch, so the view just built gets focus and the back-key listener.
        setFocusable(true)
    }

    protected fun onDetach() {}
    protected open fun isDialogMode(): Boolean {
        return false
    }

    protected val isShowing: Boolean
        /**
         * Always false in dialog mode; in overlay mode it dereferences rootView, so it must not be
         * read before initContentView.
         */
        protected get() = !isDialogMode() && (rootView!!.parent != null || isAttached)

    private fun createDialog() {
        if (dialogView != null) {
            // Its cancelability comes from config at this point.
            dialog = Dialog(context, R.style.custom_dialog2)
            dialog!!.setCancelable(config!!.isCancelable)
            dialog!!.setContentView(dialogView!!)
            val window = dialog!!.window
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_scale_anim)
                window.setGravity(Gravity.CENTER)
            }
            // Any dismissal of the Dialog, including by back key or outside touch, reaches the
            // dismiss callback here.
            dialog!!.setOnDismissListener { dialog -> onDialogDismiss(dialog) }
        }
    }

    private fun showDialog() {
        if (dialog != null) {
            dialog!!.show()
        }
    }

    private fun onDialogDismiss(dialog: DialogInterface) {
        if (dismissCallback != null) {
            dismissCallback!!.onDismiss(this)
        }
    }

    fun dismiss() {
        if (isDialogMode()) {
            dismissDialog()
        } else {
            // isDismissing blocks a second dismiss while the exit animation or the posted removal
            // is still pending; removeFromParent clears it.
            if (isDismissing) {
                return
            }
            if (animated) {
                // The listener is set again on each dismiss, replacing the previous one, and
                // removal starts only when the exit animation ends.
                outAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        dismissContainer()
                    }

                    override fun onAnimationRepeat(animation: Animation) {}
                })
                dialogContainer!!.startAnimation(outAnimation)
            } else {
                dismissContainer()
            }
            isDismissing = true
        }
    }

    private fun dismissDialog() {
        if (dialog != null) {
            dialog!!.dismiss()
        }
    }

    private fun dismissContainer() {
        val container = config!!.container
        // Removal is posted to the container's queue, so it runs after the current callback
        // returns; isDismissing stays true until then.
        container!!.post { removeFromParent() }
    }

    private fun removeFromParent() {
        val container = config!!.container
        container!!.removeView(rootView)
        // Resets both flags so the same instance can be shown again.
        isAttached = false
        isDismissing = false
        if (dismissCallback != null) {
            dismissCallback!!.onDismiss(this)
        }
    }

    private fun dismissOnClick(v: View?) {
        dismiss()
    }

    private fun addToParent(view: View?) {
        val container = config!!.container
        // rootView must have no parent here; the isShowing check in show keeps it from being added
        // twice.
        container!!.addView(view)
        if (animated) {
            dialogContainer!!.startAnimation(inAnimation)
        }
    }

    private var isDismissing = false
    /**
     * Dismisses on the first ACTION_DOWN but returns false, so the touch is not consumed.
     */
    private val touchListener =
        View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismiss()
                false
            } else false
        }
    private val keyListener = View.OnKeyListener { v, keyCode, event -> // 按下返回键时关闭
        onBackKey(v, keyCode, event)
    }

    private fun onBackKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is handled; in dialog mode isShowing is false, so
        // back handling is left to the Dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN && isShowing) {
            dismiss()
            return true
        }
        return false
    }

    fun findViewInDialog(id: Int): View {
        // Searches dialogContainer in both modes, so it works only after initContentView.
        return dialogContainer!!.findViewById(id)
    }

    fun createInAnimation(): Animation {
        // The resource depends on gravity at call time, so gravity must be set before
        // initAnimations.
        val res = PickerViewAnimateUtil.getAnimationResource(gravity, true)
        return AnimationUtils.loadAnimation(context, res)
    }

    fun createOutAnimation(): Animation {
        val res = PickerViewAnimateUtil.getAnimationResource(gravity, false)
        return AnimationUtils.loadAnimation(context, res)
    }

    /** Hook for a subclass's own listeners; the base has none. */
    protected fun initEvents() {}

    /**
     * Must run before an animated show or dismiss in overlay mode, since both use these two
     * animations.
     */
    protected fun initAnimations() {
        inAnimation = createInAnimation()
        outAnimation = createOutAnimation()
    }
}
