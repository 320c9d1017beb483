/*
 * Binds each PermissionItem to a row with a title, a description and a switch. Switch changes are
 * written back into the item, so the dialog's accept() reads the user's choice from the adapter
 * data.
 */
package com.telsalix.app_bxy_common.utils.permission

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.R

class PermissionAdapter(layoutResId: Int) :
    BaseQuickAdapter<PermissionItem, BaseViewHolder>(layoutResId, mutableListOf()) {
    override fun convert(holder: BaseViewHolder, item: PermissionItem) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvDesc, item.desc)
        // Non-toggleable items, which is the single-item case in the dialog, hide both the switch
        // and the row title, since that title moves to the dialog header.
        holder.setGone(R.id.sw, !item.toggleable)
        holder.setGone(R.id.tvTitle, !item.toggleable)
        val sw = holder.getView<SwitchCompat>(R.id.sw)
        // The old listener is removed before isChecked is set; otherwise a recycled row's listener
        // would write this state into the item it was last bound to.
        sw.setOnCheckedChangeListener(null)
        sw.isChecked = item.checked
        sw.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(item, buttonView, isChecked)
        }
    }

    private fun onSwitchChanged(item: PermissionItem, button: CompoundButton, isChecked: Boolean) {
        item.checked = isChecked
    }

}
