/*
 * Shows one category's paged list of knowledge records by placing a GenealogicalKnowledgeFragment
 * into this fragment's container, built from a list API for categoryId and an adapter defined
 * here. The adapter binds each record to its row layout and, on a tap, opens
 * GenealogicalKnowledgeDetailActivity with the record's url and id. categoryId must be set before
 * initData runs, since the API is built from it at that point.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.FragmentGenealogicalKnowledgeItemBinding
import app.databinding.GenealogicalKnowledgeItemBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.applyRadius
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GenealogicalKnowledgeByCateApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.model.GenealogicalKnowledgeListModel
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenealogicalKnowledgeItemFragment")
class GenealogicalKnowledgeItemFragment :
    BaseFragment<FragmentGenealogicalKnowledgeItemBinding>() {
    /**
     * Set by the index fragment when it creates this page; a null value is passed to the API as it
     * is.
     */
    var categoryId: Int?= null

    /**
     * Lets the paging adapter match rows by id and redraw a row only when the record differs by
     * equality.
     */
    class ItemDiffCallback :
        DiffUtil.ItemCallback<GenealogicalKnowledgeListModel.Record>() {
        override fun areContentsTheSame(
            oldItem: GenealogicalKnowledgeListModel.Record,
            newItem: GenealogicalKnowledgeListModel.Record
        ): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: GenealogicalKnowledgeListModel.Record,
            newItem: GenealogicalKnowledgeListModel.Record
        ): Boolean {
            return oldItem.id == newItem.id
        }

    }

    inner class ItemAdapter(
        context: Context,
        diffCallback: ItemDiffCallback,
        layoutId: Int
    ) : BasePageAdapter<
            GenealogicalKnowledgeListModel.Record,
            GenealogicalKnowledgeItemBinding
            >(
        context,
        diffCallback,
        layoutId,
    ) {
        // Each time a row binds, applies the font style and the record binding, then a white
        // uniform border and a gray radius with 2f corners to the row root.
        override fun bindItemView(
            m: GenealogicalKnowledgeListModel.Record,
            b: GenealogicalKnowledgeItemBinding,
            v: View,
            i: Int,
            holder: BasePageAdapter<GenealogicalKnowledgeListModel.Record, GenealogicalKnowledgeItemBinding>.ViewHolder
        ) {
            BxyThemeUtils.applyFontStyle(v)
            b.record = m
            holder.binding.root.applyBorderUniform(R.color.white, radius = 2f)
            holder.binding.root.applyRadius(2f, R.color.color_CCCCCC)
        }

        override fun onItemClick(
            m: GenealogicalKnowledgeListModel.Record,
            b: GenealogicalKnowledgeItemBinding,
            i: Int
        ) {
            // The title extra is always an empty string, so only url and id vary per record.
            val intent = Intent(requireContext(), GenealogicalKnowledgeDetailActivity::class.java)
            intent.putExtra("title","")
            intent.putExtra("url",m.url)
            // Throws if id is null. Going through Double drops any fraction, so 12.0 becomes "12".
            intent.putExtra("id",m.id!!.toDouble().toLong().toString())
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initClick() {

    }

    override fun initData() {
        val listApi = GenealogicalKnowledgeByCateApi(categoryId)
        // A new list fragment is built on each initData call and replaces whatever occupies the
        // R.id.fragment container.
        val fragment = GenealogicalKnowledgeFragment(requireContext(),listApi, ItemAdapter(requireContext(), ItemDiffCallback(), R.layout.adapter_genealogical_knowledge_item_result_fragment))

        FragmentUtils.replace(
            childFragmentManager,
            fragment,
            R.id.fragment
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_genealogical_knowledge_item
    }

    override fun initView(view: View) {

    }


}
