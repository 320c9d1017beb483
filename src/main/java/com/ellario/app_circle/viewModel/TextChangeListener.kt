/*
 * Text watcher that passes the full text to the callback after every change, or null when the
 * Editable is null; the other two hooks do nothing.
 */
package com.ellario.app_circle.viewModel

import android.text.Editable
import android.text.TextWatcher

internal class TextChangeListener(private val callback: (name: String?) -> Unit) : TextWatcher {


    override fun afterTextChanged(s: Editable?) {
        callback(s?.toString())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }


}
