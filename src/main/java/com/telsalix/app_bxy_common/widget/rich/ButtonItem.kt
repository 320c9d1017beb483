/*
 * Holds a rich-text toolbar button's kind and checked state; setting isClick calls notifyChange,
 * so bound views redraw.
 */
package com.telsalix.app_bxy_common.widget.rich

import androidx.databinding.BaseObservable

/**
 * 富文本工具栏按钮：按钮类型和是否选中（选中变化时刷新图标）
 */
class ButtonItem(val richEnum: RichEnum) : BaseObservable() {
    var isClick: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
