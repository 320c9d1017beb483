/*
 * Input filter that caps edited text at 20 characters.
 */
package com.telsalix.app_bxy_main.ui.memory

import android.text.InputFilter

class LengthLimitFilter: InputFilter.LengthFilter(20) {
}
