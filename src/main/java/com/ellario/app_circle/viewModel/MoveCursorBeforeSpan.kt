/*
 * Waits 50 ms, then puts the cursor one before startIndex, or at startIndex when that is zero or
 * less.
 */
package com.ellario.app_circle.viewModel

import android.widget.EditText
import kotlinx.coroutines.delay

internal suspend fun moveCursorBeforeSpan(editText: EditText, startIndex: Int) {
    delay(50)
    val newCursorPosition =
        if (startIndex - 1 > -1) startIndex - 1 else startIndex
    editText.setSelection(newCursorPosition)
}
