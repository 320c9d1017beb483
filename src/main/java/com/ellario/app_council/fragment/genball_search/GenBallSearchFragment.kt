/*
 * Shows a paged list of group members that match the typed name, and returns the chosen member to
 * the previous screen. initData must run first: it sets groupId and the adapter, which the request
 * and the click handlers use. Each edit of the text, and each pull-to-refresh, resets to page 1
 * and asks again. Load-more moves to the next page and adds its results to the shared list.
 * Picking a row posts its stId to a sticky bus key and navigates up.
 */
package com.ellario.app_council.fragment.genball_search

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ResourceUtils
import com.ellario.app_council.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.lib_common.utils.LiveDataBus

import app.council.binding.AdapterGenBallSearchBinding
import app.council.binding.FragmentGenBallSearchBinding
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenBallSearchFragment")
class GenBallSearchFragment : BaseFragment<FragmentGenBallSearchBinding>() {
    private lateinit var groupId: String
    private lateinit var adapter: SimpleHeadRecyclerViewAdapter<Record>
    /**
     * One-based page number. Only page 1 replaces the list; any later page is appended to it.
     */
    private var pageIndex = 1
    /**
     * The same list instance is handed to the adapter, so changing it here and calling notify
     * refreshes the rows.
     */
    private val list = arrayListOf<Record>()


    class SearchAdapter(val context: Context, val list: ArrayList<Record>) : SimpleHeadRecyclerViewAdapter<Record>(context, list) {
        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return AdapterGenBallSearchBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: Record, itemPosition: Int) {
            super.onBindHolder(holder, item, itemPosition)
            val viewDataBinding = holder.binding
            if (viewDataBinding is AdapterGenBallSearchBinding) {
                viewDataBinding.record = item
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_gen_ball_search
    }

    override fun initView(view: View) {
        showClearDrawable(false)
    }

    override fun initData() {
        // If no groupId argument is given, setup stops before the adapter is created and before
        // any request is sent.
        val groupId = arguments?.getString("groupId") ?: return
        this.groupId = groupId
        val context = requireContext()
        this.adapter = SearchAdapter(context, list)
        binding.recyclerView.adapter = adapter
        requestSearchList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestSearchList() {
        // A blank query is sent as an empty string, so all members of the group are searched.
        val name = binding.editText.text.toString().takeIf { it.isNotBlank() } ?: ""

        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().searchMember(groupId, name, pageIndex)
        }, {
            // Example: the server reports pages = 3; when pageIndex reaches 3, load-more is shut
            // off until resetNoMoreData or a refresh.
            if (pageIndex == 1) list.clear()
            list.addAll(it.records ?: arrayListOf())
            binding.refreshLayout.finishRefresh()
            if (it.pages <= pageIndex) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter?.noDataShowEmpty = list.isEmpty()
            adapter.notifyDataSetChanged()
        }, { code, msg ->
            toastOnUiThread(msg)
            adapter?.noDataShowEmpty = true
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
            false
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initClick() {
        binding.textView.setOnClickListener {
            navController.navigateUp()
        }
        binding.editText.setOnTouchListener { v, event ->
            if (binding.editText.compoundDrawables[2] == null) return@setOnTouchListener false
            // A touch counts as hitting the icon if it lands within the icon's width plus 20 px of
            // the right edge. With a 600 px field and a 42 px icon, any x of 538 or more clears
            // the text. Clearing then fires afterTextChanged and starts a new search.
            if (event.x >= binding.editText.width - binding.editText.compoundDrawables[2].bounds.width() - 20) {
                binding.editText.setText("")
                return@setOnTouchListener true
            } else {
                return@setOnTouchListener false
            }
        }
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit restarts from page 1, including clearing through the icon, with load-more on again.
            override fun afterTextChanged(s: Editable?) {
                pageIndex = 1
                // Load-more may have been closed by the last page of an earlier query; this turns
                // it back on.
                binding.refreshLayout.resetNoMoreData()
                requestSearchList()
                // The clear icon is shown only while the field holds non-blank text.
                showClearDrawable(!binding.editText.text.toString().isBlank())
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            requestSearchList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            pageIndex += 1
            requestSearchList()
        }
        adapter.setOnItemClickListener { _, position ->
            val item = list[position]
            // Sticky live data keeps the value, so the screen underneath still gets the stId even
            // if it starts observing after navigateUp.
            LiveDataBus.getInstance().getOrCreateStickyLiveData("GET_THIS_RELATION").value = item.stId
            navController.navigateUp()
        }
    }

    private fun showClearDrawable(isShow: Boolean) {
        val leftDrawable = ResourceUtils.getDrawable(R.mipmap.icon_search_1)
        // setCompoundDrawables draws with the bounds it is given, so each drawable needs explicit
        // bounds; the search icon keeps its natural size.
        leftDrawable.setBounds(0, 0, leftDrawable.intrinsicWidth, leftDrawable.intrinsicHeight)
        if (isShow) {
            val rightDrawable = ResourceUtils.getDrawable(R.mipmap.icon_cancel)
            // The clear icon is fixed at 14dp square, converted to pixels, whatever its natural
            // size.
            rightDrawable.setBounds(0, 0, ConvertUtils.dp2px(14f), ConvertUtils.dp2px(14f))
            rightDrawable.setBounds(0, 0, ConvertUtils.dp2px(14f), ConvertUtils.dp2px(14f))
            binding.editText.setCompoundDrawables(leftDrawable, null, rightDrawable, null)
        } else {
            binding.editText.setCompoundDrawables(leftDrawable, null, null, null)
        }
    }
}
