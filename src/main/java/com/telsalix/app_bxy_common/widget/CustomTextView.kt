/*
 * A TextView subclass that adds no behaviour. Its three constructors pass straight to TextView,
 * and the lint suppression lets it extend the platform TextView directly.
 */
package com.telsalix.app_bxy_common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

@SuppressLint("AppCompatCustomView")
class CustomTextView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
