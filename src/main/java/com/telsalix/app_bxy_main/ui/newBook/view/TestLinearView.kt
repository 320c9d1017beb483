/*
 * A LinearLayout that hands each onDraw canvas to a callback, so test code can draw after the
 * layout's own drawing. Only the one-argument constructor calls initView.
 */
package com.telsalix.app_bxy_main.ui.newBook.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 用于测试View的父类
 */
open class TestLinearView : LinearLayout {
    constructor(context: Context) : this(context, null) {
        initView()
    }

    constructor(context: Context, attributes: AttributeSet?) : this(context, attributes, 0)

    constructor(context: Context, attributes: AttributeSet?, defStyle: Int) : super(context, attributes, defStyle)

    fun initView() {
    }

    /**
     * Runs after super.onDraw and gets the same canvas, which may be null.
     */
    var onDrawCallBack: ((Canvas?) -> Unit)? = null
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        onDrawCallBack?.invoke(canvas)
    }
}
