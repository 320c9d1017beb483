package com.telsalix.app_bxy_common.widget.wheelView2

import android.content.Context
import android.util.AttributeSet
import com.contrarywind.view.WheelView

/** The date columns of the reminder date popup: a WheelView that can be set to wrap around. */
class WheelDateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WheelView(context, attrs) {
    fun setIsLoop(loop: Boolean) = setCyclic(loop)
}
