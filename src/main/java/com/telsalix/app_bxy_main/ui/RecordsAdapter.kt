/*
 * Adapter for RecordsItem rows bound through ItemGenealogyBinding; it passes layout and view type
 * to BindingQuickAdapter and adds nothing.
 */
package com.telsalix.app_bxy_main.ui

import app.databinding.ItemGenealogyBinding
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.RecordsItem

private class RecordsAdapter(layoutResId: Int, viewType: Int) :
    BindingQuickAdapter<RecordsItem, ItemGenealogyBinding>(
        layoutResId, viewType
    )
