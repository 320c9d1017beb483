/*
 * On the soft keyboard's search action, the EditText's current text goes to the optional callback
 * and the event is consumed. Other actions return false, so their default handling still runs.
 */
package app.util

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/** 软键盘“搜索”点击 */
fun EditText.setOnSearchAction(action: ((String) -> Unit)? = null) {
    // Setting this replaces any editor-action listener already on the view.
    setOnEditorActionListener(object : TextView.OnEditorActionListener {
        override fun onEditorAction(
            view: TextView?,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                action?.invoke(this@setOnSearchAction.text.toString())
                return true
            }
            return false
        }
    })
}
