package com.telsalix.app_bxy_common.widget.verfication_et

import android.text.InputFilter

/**
 *限制最大输入长度的filter
 */
class MaxLengthFilter(maxLength:Int) : InputFilter.LengthFilter(maxLength){

}
