/*
 * Lists special sessions in a vertical RecyclerView with pull-to-refresh, and opens a page for the
 * tapped item. initView binds the adapter to the specialSessions list that this fragment owns.
 * initData shows a loading dialog and then loads. The refresh listener reloads through the same
 * method, but without showing the dialog. On success the list is refilled in place and the whole
 * adapter is notified. On failure the message is toasted. Both paths end the refresh and dismiss
 * the dialog. Each row gets one of four gradients based on its position. Tapping a row navigates
 * to a destination resolved from the item's fragment URL.
 */
package com.ellario.app_circle.fragment.specialSession

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.circle.binding.FragmentMoreSpecialBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.dpToPx
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.ellario.app_circle.R
import com.ellario.app_circle.model.SpecialSessionModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.lib_common.utils.NavGraphBuilder

/**
 * Suppressed because every load replaces the whole list and calls notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
@PageRouteWithLevel(pageUrl = "app_bxy_circle_MoreSpecialFragment")
class MoreSpecialFragment : BaseFragment<FragmentMoreSpecialBinding>() {
    /**
     * The adapter holds this same instance. Loads must therefore change its contents rather than
     * reassign the field, or the adapter would keep showing the old list.
     */
    private var specialSessions = ArrayList<SpecialSessionModel>()

    override fun layout(): Int {
        return R.layout.fragment_more_special
    }

    override fun initView(view: View) {
        binding.recyclerView.adapter =
            SpecialSessionAdapter(requireContext(), specialSessions)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener {
            loadSpecialSessions()
        }
    }

    override fun initData() {
        // Only the first load shows the dialog, but dismiss runs after every load, including
        // refreshes.
        DialogManager.getInstance().showLoading()
        loadSpecialSessions()
    }

    private fun loadSpecialSessions() {
        APIManager.requestWithCoroutine(
            scope = lifecycle.coroutineScope,
            block = {
                ApiServiceFactory.createService().getOccasionIndex()
            },
            onSuccess = {
                specialSessions.apply {
                    // Clearing before adding means an empty response leaves an empty list, not the
                    // stale rows.
                    clear()
                    addAll(it)
                }
                binding.refreshLayout.finishRefresh()
                DialogManager.getInstance().dismiss()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            },
            onFailure = { _, msg ->
                binding.refreshLayout.finishRefresh()
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                false
            },
        )
    }
    inner class SpecialSessionAdapter(
        context: Context,
        data: ArrayList<SpecialSessionModel>
    ) : SimpleHeadRecyclerViewAdapter<SpecialSessionModel>(context, data) {
        /**
         * Each gradient is built once per adapter and shared by every row that uses that colour.
         */
        val brownGradient =
            createGradient("#855C5C", "#A87676")
        val goldGradient =
            createGradient("#C2A96D", "#D7BE84")
        val slateGradient =
            createGradient("#7E98B0", "#B7C7D6")
        val sageGradient =
            createGradient("#9BA67C", "#CACEBF")

        /**
         * The gradient runs from the bottom-left corner at (0, 120dp) to the top-right corner at
         * (100dp, 0). Outside that span it repeats.
         */
        private fun createGradient(startColor: String, endColor: String) =
            LinearGradient(
                0f,
                120f.dpToPx().toFloat(),
                100f.dpToPx().toFloat(),
                0f,
                intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor)),
                null,
                Shader.TileMode.REPEAT
            )

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_more_special_layout
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: SpecialSessionModel,
            position: Int
        ) {

            //红：855C5C A87676
            //金：C2A96D D7BE84
            // 蓝：7E98B0 B7C7D6
            // 绿：9BA67C CACEBF
            holder.itemView.applyBorderUniform(radius = 2f)
            holder.getView<TextView>(R.id.title).text = item.occasionTitle
            holder.getView<TextView>(R.id.content).text = item.occasionContent

            holder.getView<LinearLayout>(R.id.avatar_linear).applyBorderUniform(
                radius = 24f,
                shader = when (position % 4) {
                    0 -> brownGradient
                    1 -> goldGradient
                    2 -> slateGradient
                    else -> sageGradient
                }
            )
            ImageLoadUtils.loadUrlWithDrawable(
                item.cover,
                holder.getView<ImageView>(R.id.avatar),
                R.mipmap.icon_sound,
            )
            // The listener is replaced on every bind, so it captures the item currently shown in
            // this row.
            holder.itemView.setOnClickListener {
                navController.navigate(
                    NavGraphBuilder.stringToId(item.getFragmentUrl()),
                    Bundle().apply {
                        // The whole item is passed under the key model, which requires
                        // SpecialSessionModel to stay Serializable.
                        putSerializable("model", item)
                    }
                )
            }
        }

        override fun getItemBindingId(
            viewType: Int,
            parent: ViewGroup
        ): ViewDataBinding? {
            return null
        }
    }
}
