/*
 * Runs the given action when the keyboard's search key is pressed and consumes that event; any
 * other editor action returns false for default handling.
 */
package com.telsalix.app_bxy_common.widget

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            action.invoke()
            return true
        }
        return false
    }
}
