/*
 * Binds each member row of the relate-parent list and handles its two interactions: the checkbox
 * keeps at most one member selected across the loaded items of the fragment's adapter, and a row
 * click opens that member's page with a parcel built from the row's fields.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_common.model.GenOnePersionInfoModel
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.AdapterRelateParentBinding

class MembersAdapter(private val fragment: RelateParentFragment,
                     context: Context,
                     diffCallback: MemberDiffCallback,
                     layout: Int
) : BasePageAdapter<GenGroupDataMembersModel.Data, AdapterRelateParentBinding>(context, diffCallback, layout) {
    override fun bindItemView(m: GenGroupDataMembersModel.Data,
                              b: AdapterRelateParentBinding,
                              v: View,
                              i: Int,
                              holder: BasePageAdapter<GenGroupDataMembersModel.Data, AdapterRelateParentBinding>.ViewHolder
    ) {
        b.data = m
        b.checkBox.isChecked = m.selected
        b.checkBox.setOnClickListener {
            // Toggle the clicked member and clear every other selection
            fragment.mAdapter.snapshot().forEach {
                // Clicking an already selected member clears it, so having no member selected is
                // possible.
                if (it?.id == m.id) {
                    if (it != null) it.selected = it.selected.not()
                } else {
                    it?.selected = false
                }
            }
            // Selection is changed on the item objects themselves, so the whole list is rebound to
            // redraw every checkbox.
            fragment.mAdapter.notifyDataSetChanged()
        }
    }

    override fun onItemClick(m: GenGroupDataMembersModel.Data, b: AdapterRelateParentBinding, i: Int) {
        val bundle = Bundle()
        val info = GenOnePersionInfoModel()
        info.id = m.id
        info.userId = m.userId
        info.surname = m.surname ?: ""
        // A null surnameId becomes the text "null" here.
        info.surnameId = m.surnameId.toString()
        info.groupId = m.groupId

        bundle.putParcelable("data", info)

        // The destination is looked up by its registered string name on the shared nav controller.
        NavGraphBuilder.controller.navigate(
            NavGraphBuilder.stringToId("app_bxy_main_GenMyFragment"),
            bundle
        )
    }
}
