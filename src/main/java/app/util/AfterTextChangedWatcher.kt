/*
 * Adapts one lambda into a full TextWatcher. afterTextChanged passes the edited text to the
 * lambda, and the before-change and on-change callbacks do nothing.
 */
package app.util

import android.text.Editable
import android.text.TextWatcher

/**
 * 只回调 afterTextChanged 的 TextWatcher
 */
class AfterTextChangedWatcher(val afterTextChanged: (Editable?) -> Unit) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        afterTextChanged.invoke(s)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }
}
