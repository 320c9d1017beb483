/*
 * Binds each toolbar ButtonItem into adapter_rich through data binding. Because ButtonItem
 * notifies on every isClick set, the bound row redraws whenever the button's checked state
 * changes.
 */
package com.telsalix.app_bxy_common.widget.rich

import app.binding.ButtonBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.telsalix.app_bxy_common.R

/**
 * 富文本工具栏按钮列表
 */
class ButtonAdapter :
    BaseQuickAdapter<ButtonItem, BaseDataBindingHolder<ButtonBinding>>(R.layout.adapter_rich) {
    override fun convert(holder: BaseDataBindingHolder<ButtonBinding>, item: ButtonItem) {
        holder.dataBinding?.setRichItem(item)
    }
}
