/*
 * Gives the paged member list its diff rules: rows with the same id are the same member, and a row
 * is redrawn only when the new item no longer equals the old one.
 */
package com.telsalix.app_bxy_main.ui

import androidx.recyclerview.widget.DiffUtil
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel

class MemberDiffCallback : DiffUtil.ItemCallback<GenGroupDataMembersModel.Data>() {
    override fun areContentsTheSame(oldItem: GenGroupDataMembersModel.Data, newItem: GenGroupDataMembersModel.Data): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: GenGroupDataMembersModel.Data, newItem: GenGroupDataMembersModel.Data): Boolean {
        return oldItem.id == newItem.id
    }
}
