/*
 * Waits 50 ms, then puts the cursor at endIndex if a background is selected, otherwise one past
 * it.
 */
package com.ellario.app_circle.viewModel

import android.widget.EditText
import kotlinx.coroutines.delay

internal suspend fun moveCursorAfterSpan(isSelectedBackGround:Boolean,endIndex:Int,editText: EditText) {
    delay(50)
    val newCursorPosition = if(isSelectedBackGround) endIndex else endIndex + 1
    editText.setSelection(newCursorPosition)
}
