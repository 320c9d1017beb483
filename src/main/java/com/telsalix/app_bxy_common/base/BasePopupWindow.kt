/*
 * Every show goes through showAt or the drop-down toggles, and every close through PopupWindow's
 * dismiss, whose listener set in init resets the activity window alpha to 1 and then runs the
 * single stored callback. setDismissCallback, onDismiss and setPopListener all write that one
 * field, so the last call wins.
 */
package com.telsalix.app_bxy_common.base

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * The app's popup: a full-width, focusable window over [activity] holding [view]. The toggle calls
 * show it when hidden and dismiss it when shown; the "WithAlpha" forms dim the activity behind it
 * until it is dismissed.
 */
open class BasePopupWindow(val activity: Activity, val view: View) :
    PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    private var dismissCallback: (() -> Unit)? = null

    val rootView: View get() = view

    init {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        setOnDismissListener {
            // Runs on every dismiss, dimmed or not, so alpha always returns to 1.
            setBackgroundAlpha(1f)
            dismissCallback?.invoke()
        }
    }

    private fun setBackgroundAlpha(alpha: Float) {
        // An activity without a window leaves alpha untouched.
        val window = activity.window ?: return
        window.attributes = window.attributes.apply { this.alpha = alpha }
    }

    private fun showAt(gravity: Int, dim: Boolean) {
        // A finishing activity gets neither dimming nor popup.
        if (activity.isFinishing) return
        if (dim) setBackgroundAlpha(0.5f)
        showAtLocation(activity.window.decorView, gravity, 0, 0)
    }

    fun toggle() = toggle2Bottom(Gravity.BOTTOM)

    /**
     * Any gravity works here despite the name; this path never dims.
     */
    fun toggle2Bottom(gravity: Int) = if (isShowing) dismiss() else showAt(gravity, false)

    fun toggleWithAlpha(gravity: Int = Gravity.BOTTOM) = if (isShowing) dismiss() else showAt(gravity, true)

    fun toggleWithAlphaNoClip(gravity: Int) {
        // Clipping stays off for every later show too.
        isClippingEnabled = false
        toggleWithAlpha(gravity)
    }

    fun togglePopupWindowFromCenter(gravity: Int) = toggleWithAlpha(gravity)

    fun show() {
        // Not a toggle: a call while already shown does nothing.
        if (!isShowing) showAt(Gravity.BOTTOM, true)
    }

    fun showAtGravity(gravity: Int) {
        if (!isShowing) showAt(gravity, true)
    }

    fun toggleDropDown(anchor: View, x: Int, y: Int, gravity: Int) =
        if (isShowing) dismiss() else showAsDropDown(anchor, x, y, gravity)

    fun toggleDropDownWithAlpha(anchor: View, x: Int, y: Int, gravity: Int) {
        // dismiss() returns Unit, so this leaves the method right after closing.
        if (isShowing) return dismiss()
        setBackgroundAlpha(0.5f)
        showAsDropDown(anchor, x, y, gravity)
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun onDismiss(callback: () -> Unit) = setDismissCallback(callback)

    /** [onCancel] runs when the user taps outside the popup, [onDismiss] whenever it closes. */
    fun setPopListener(onCancel: () -> Unit, onDismiss: () -> Unit) {
        // Returning false passes every event on to the popup's usual handling after onCancel runs.
        setTouchInterceptor { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) onCancel()
            false
        }
        // Replaces any callback set earlier.
        dismissCallback = onDismiss
    }
}
