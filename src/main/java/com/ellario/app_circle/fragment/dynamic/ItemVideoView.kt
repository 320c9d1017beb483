/*
 * Inflates the item-video layout into this LinearLayout and exposes the binding to callers. Each
 * of the three constructors inflates first and then runs initData and initView, in that order.
 */
package com.ellario.app_circle.fragment.dynamic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.circle.binding.ItemVideoBinding

class ItemVideoView : LinearLayout {
    var binding: ItemVideoBinding

    constructor(context: Context) : super(context) {
        // With attachToParent true, the inflated views become children of this view, and binding
        // is assigned before the two init calls run.
        binding = ItemVideoBinding.inflate(LayoutInflater.from(context), this, true)
        initData()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ItemVideoBinding.inflate(LayoutInflater.from(context), this, true)
        initData()
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ItemVideoBinding.inflate(LayoutInflater.from(context), this, true)
        initData()
        initView()
    }

    fun initData() {

    }

    fun initView() {

    }
}
