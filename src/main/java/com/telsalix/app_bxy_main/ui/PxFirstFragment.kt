/*
 * Shows one level of a two-level list, with a header description above a child fragment that
 * renders the items. With no "type" argument the page runs at root level: it loads a description
 * for the surname and hosts AllMenuFragment. Tapping a root item opens this same page at leaf
 * level, with that item as "parent", and there it hosts SubListFragment. Tapping a leaf item opens
 * PxRealDetailFragment. initView must run before initData, because replaceChildFragment hands the
 * adapter created in initView to the child, and the adapter's clicks read this fragment's type and
 * surname.
 */
package com.telsalix.app_bxy_main.ui

import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AdapterPxFirstBinding
import app.databinding.PxFirstBinding
import app.router.PageRouteWithLevel
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ObjectUtils
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.PxFirstDescModel
import com.telsalix.app_bxy_common.model.PxFirstModel.Item
import com.telsalix.app_bxy_common.utils.SpanTextUtils
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.ViewSizeAdapter
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.viewmodel.CurrGenViewModel
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder

@PageRouteWithLevel(pageUrl = "app_bxy_main_PxFirstFragment")
class PxFirstFragment() : BaseFragment<PxFirstBinding>() {
    /**
     * Created in initView and shared by every child fragment built in replaceChildFragment, so
     * reading it before initView throws.
     */
    lateinit var adapter: BasePageAdapter<Item, AdapterPxFirstBinding>
    private var parentItem: Item? = null
    /**
     * Set by the secondary constructor; initData may replace it from the user profile or the
     * "surname" argument.
     */
    private var surname: String? = ""
    private var isMyGen = false
    private var isFromDetail = false
    private val typeRoot = 1
    private val typeLeaf = 2
    /**
     * Starts as root and changes only when a "type" argument other than -1 is present.
     */
    private var type = typeRoot

    /**
     * The system recreates fragments through the no-argument constructor, so a surname passed here
     * is not restored after recreation.
     */
    constructor(surname: String?) : this() {
        this.surname = surname
    }

    override fun layout(): Int {
        return R.layout.fragment_px_first
    }

    override fun initView(view: View) {
        ViewSizeAdapter.getInstance()
            .bindFontSize(
                this,
                binding.subtitle,
                14,
                24
            )
        ViewSizeAdapter.getInstance()
            .bindFontSize(
                this,
                binding.tvDescHead,
                14,
                20
            ).refreshOldStyle()
        // Built here so that it exists before initData calls replaceChildFragment.
        adapter = PxFirstAdapter(requireContext(), PxFirstDiffCallback(), R.layout.adapter_px_first)
    }

    private fun getFirstPxDesc() {
        // On each emission, sets the title and rebuilds the header text with a clickable span;
        // clicking it opens PxHeadDetailFragment with that model's full title and content.
        CurrGenViewModel.loadPxFirstDesc(this, surname).observe(this) { model: PxFirstDescModel ->
            binding.title = model.result.title
            SpanTextUtils.appendSpanText(
                binding.tvDescHead,
                model.result.contentText, 100,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        bundle.putString("title", model.result.title)
                        bundle.putString("content", model.result.content)
                        navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PxHeadDetailFragment"), bundle)
                    }
                })
        }

    }

    override fun initData() {
        // A missing bundle gives null and a missing key gives -1, and both leave the field at
        // root. An argument of typeLeaf (2) switches to leaf.
        val type = arguments?.getInt("type", -1)
        isMyGen = arguments?.getBoolean("isMyGenBook", false) ?: false
        isFromDetail = arguments?.getBoolean("isFromDetail", false) ?: false
        binding.divider.visibility =
            if (arguments?.getBoolean("showPlace") == true) View.VISIBLE else View.GONE
        // At leaf level the header comes from the parcelled parent item rather than from a network
        // description.
        if (!ObjectUtils.isEmpty(type) && type != -1) {
            this.type = type!!
            parentItem = arguments?.getParcelable("parent")
            binding.title = parentItem?.name ?: ""
            SpanTextUtils.appendSpanText(
                binding.tvDescHead,
                parentItem?.spectralOrderContentText ?: "",
                100,
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val bundle = Bundle()
                        bundle.putString("title", parentItem?.name)
                        bundle.putString("content", parentItem?.spectralOrderContent)
                        navController.navigate(
                            NavGraphBuilder.stringToId("app_bxy_main_PxHeadDetailFragment"),
                            bundle
                        )
                    }
                })
        }

        // For the user's own book, the logged-in user's surname wins, even if it is null.
        // Otherwise the "surname" argument replaces the constructor value only when it is not
        // empty.
        if (isMyGen) {
            val userInfo = UserModelManager.getInstance().userInfo
            surname = userInfo?.surname
        } else {
            val surname = arguments?.getString("surname") ?: ""
            if (!ObjectUtils.isEmpty(surname)) {
                this.surname = surname
            }
        }
        // Only root level loads a description, because leaf level already has the parent's text.
        if (this.type == typeRoot) {
            getFirstPxDesc()
        }
        replaceChildFragment()
    }

    override fun initClick() {
        // Rebuilds the child fragment so that it uses the current edit text as its filter.
        binding.counter.setOnClickListener { replaceChildFragment() }
        binding.titleView.setLeftIconClick { finish() }
    }

    /**
     * Each call replaces the child with a new fragment and layout manager but the same adapter.
     * Any type other than the two levels leaves the container unchanged.
     */
    private fun replaceChildFragment() {
        val s = binding.editText.text.toString()
        if (type == typeRoot) {
            FragmentUtils.replace(
                childFragmentManager,
                AllMenuFragment(
                    surname,
                    s,
                    adapter,
                    LinearLayoutManager(requireContext())
                ),
                R.id.fragment,
                false
            )
        } else if (type == typeLeaf) {
            FragmentUtils.replace(
                childFragmentManager,
                SubListFragment(
                    parentItem?.id ?: "",
                    s,
                    adapter,
                    LinearLayoutManager(requireContext())
                ),
                R.id.fragment,
                false
            )
        }
    }

    fun onBackPressed() {
        finish()
    }

    /**
     * Entry from a detail page, the user's own book, and leaf level all pop the back stack. A root
     * page reached otherwise posts true on a sticky event, so GenealogicalTreeIndexFragment can
     * receive it even if it observes later.
     */
    private fun finish() {
        if (isFromDetail) {
            navController.navigateUp()
            return
        }
        if (isMyGen) {
            navController.navigateUp()
            return
        }
        if (type == typeLeaf) {
            navController.navigateUp()
        } else {
            LiveDataBus.getInstance()
                .getOrCreateStickyLiveData(GenealogicalTreeIndexFragment.eventShowHome)
                .postValue(true)
        }
    }

    inner class PxFirstAdapter(
        context: Context,
        diffCallback: PxFirstDiffCallback,
        layoutId: Int
    ) :
        BasePageAdapter<Item, AdapterPxFirstBinding>(
            context,
            diffCallback,
            layoutId,
            null
        ) {
        /**
         * For example, at root, tapping an item with id "a" opens a new PxFirstFragment with type
         * 2, parent set to that item, and the current surname. At leaf level, the same tap passes
         * only id "a" to the detail page.
         */
        override fun onItemClick(m: Item, binding: AdapterPxFirstBinding, position: Int) {
            if (type == typeRoot) {
                val bundle = Bundle()
                bundle.putInt("type", typeLeaf)
                bundle.putParcelable("parent", m)
                bundle.putString("surname", surname)
                bundle.putBoolean("showPlace", true)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PxFirstFragment"), bundle)
            } else if (type == typeLeaf) {
                val bundle = Bundle()
                bundle.putString("id", m.id)
                bundle.putBoolean("showPlace", true)
                navController.navigate(NavGraphBuilder.stringToId("app_bxy_main_PxRealDetailFragment"), bundle)
            }
        }

        /**
         * Runs on every bind, so font sizes are reapplied each time a view holder is reused.
         */
        override fun bindItemView(
            m: Item,
            binding: AdapterPxFirstBinding,
            v: View,
            position: Int,
            holder: BasePageAdapter<Item, AdapterPxFirstBinding>.ViewHolder
        ) {
            binding.item = m
            ViewSizeAdapter.getInstance()
                .bindFontSize(
                    this@PxFirstFragment, binding.title,
                    14,
                    20
                )
                .refreshOldStyle()
            ViewSizeAdapter.getInstance()
                .bindFontSize(
                    this@PxFirstFragment, binding.subtitle,
                    14,
                    20
                )
                .refreshOldStyle()
        }
    }

    /**
     * Treats two rows as the same item when their ids match, and rebinds a row only when equals
     * reports changed content.
     */
    class PxFirstDiffCallback : DiffUtil.ItemCallback<Item>() {
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
            return oldItem.id.equals(newItem.id)
        }

    }

}
