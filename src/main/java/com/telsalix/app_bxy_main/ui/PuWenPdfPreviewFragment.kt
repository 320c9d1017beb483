/*
 * Shows one group's preview as a single card in a horizontal list and opens the detail page when
 * that card is tapped. loadInfo fetches the preview, keeps its PDF URL and replaces the list with
 * one card. openDetail sends groupId, id and the card title to the detail destination. The adapter
 * made in initView is also used by initClick, openDetail and the loadInfo observer.
 */
package com.telsalix.app_bxy_main.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telsalix.app_bxy_common.api.PuWenPreviewApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BindingQuickAdapter
import com.telsalix.app_bxy_common.model.PuWenPreviewModel
import com.telsalix.app_bxy_main.CodeTable
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.databinding.PuWenPdfPreviewBinding
import app.databinding.PuWenPreviewBaseBinding
import app.viewmodel.HttpUtils
import com.telsalix.app_bxy_common.model.PuWenPreviewWitPdfModel
import app.router.PageRouteWithLevel

@PageRouteWithLevel(pageUrl = "app_bxy_main_PuWenPdfPreviewFragment")
class PuWenPdfPreviewFragment(groupId: String = "", val id: String = "") :
    BaseFragment<PuWenPdfPreviewBinding>() {

    private var pdfUrl: String? = null
    var groupId: String = groupId
    private lateinit var adapter: BindingQuickAdapter<PuWenPreviewModel, PuWenPreviewBaseBinding>

    override fun layout(): Int {
        return R.layout.fragment_pu_wen_pdf_preview
    }

    override fun initData() {
        loadInfo()
    }

    override fun initView(view: View) {
        binding.apply {
            val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            recyclerView.layoutManager = linearLayoutManager
            adapter = object : BindingQuickAdapter<PuWenPreviewModel, PuWenPreviewBaseBinding>(R.layout.adapter_pu_wen_preview, CodeTable.CODE_111) {
                override fun convert(holder: BaseViewHolder, item: PuWenPreviewModel) {
                    super.convert(holder, item)
                    // Each item view has to carry a data binding, because the !! throws when none
                    // is found.
                    val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!! as PuWenPreviewBaseBinding
                    binding.model = item
                    binding.root.setOnClickListener {
                        // Clicks on the item root go to openDetail with the holder's current
                        // position.
                        openDetail(holder.absoluteAdapterPosition)
                    }
                }
            }
            recyclerView.adapter = adapter
        }
    }

    override fun initClick() {
        adapter.setOnItemClickListener { adapter, view, position ->
            openDetail(position)
        }
    }

    private fun openDetail(position: Int) {
        // Only position 0 navigates, and any other position is ignored.
        when(position) {
            0 -> {
                val bundle = Bundle()
                bundle.putString("groupId", groupId)
                bundle.putString("id", id)
                // The title comes from the first card, which exists because position 0 was
                // clicked.
                bundle.putString("title", (adapter.getItem(0)).title)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PuWenDetailWithMenuFragment"), bundle)
            }
        }
    }

    fun loadInfo() {
        if (groupId.isEmpty()) return
        HttpUtils.get<PuWenPreviewWitPdfModel>(PuWenPreviewApi(groupId), this).observe(this, {
            // A missing result or surname falls back to an empty string, so a card is still shown.
            val surname = it?.result?.surname ?: ""
            pdfUrl = it?.result?.pdfUrl ?: ""

            // Replaces the whole list with one card, so each response leaves exactly one item.
            adapter.setNewInstance(mutableListOf(
                PuWenPreviewModel(surname, "注：该族谱内容由管理员编写", "家谱")
            ))
        })
    }
}
