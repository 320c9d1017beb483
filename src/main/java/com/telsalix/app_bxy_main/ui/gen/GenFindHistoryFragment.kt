/*
 * Shows a paged, refreshable list of past genealogy lookups, fetching pageSize records per page
 * through a coroutine tied to the fragment's lifecycle. pageNum is the shared state. Refresh and
 * the GOOD_CIRCLE event reset it to 1, which clears the list before new records are appended.
 * Load-more increments it, and a failed load of a later page steps it back. Each change to
 * historyList is followed by an adapter notification, and tapping an item opens the genealogy
 * search page with the item's keyName as surname.
 */
package com.telsalix.app_bxy_main.ui.gen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiFactory
import app.binding.GenealogyFindHistoryItemBinding
import app.databinding.FragmentGenFindHistoryBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.genealogy.GenealogyFindHistoryModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_GenFindHistoryFragment")
class GenFindHistoryFragment: BaseFragment<FragmentGenFindHistoryBinding>() {
    override fun layout()= R.layout.fragment_gen_find_history

    private lateinit var adapter:HistoryAdapter

    /**
     * Page 1 replaces the list contents, while later pages append to them.
     */
    private var pageNum = 1
    private var pageSize = 20

    private val historyList = arrayListOf<GenealogyFindHistoryModel>()

    override fun initData() {
        DialogManager.getInstance().showLoading()
        loadHistoryList()
    }

    private fun loadHistoryList(){
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiFactory.createService().getLookedGenealogyList(pageNum,pageSize)
            },
            onSuccess ={
                val before = adapter.itemCount
                                if (pageNum==1){
                    historyList.clear()
                }
                if (!it.records.isNullOrEmpty()){
                    historyList.addAll(it.records!!)
                }
                if ((it.records?.size?:0)<20){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
                adapter.emptyTitle="暂无找谱记录哦～"
                adapter.noDataShowEmpty= true
                DialogManager.getInstance().dismiss()
                binding.refreshLayout.finishRefresh()
                adapter.notifyDataChangedNoFlash()
                // rows a refresh lost are told as removed, or the list keeps holders past its end
                if (adapter.itemCount < before) adapter.notifyItemRangeRemoved(adapter.itemCount, before - adapter.itemCount)
            },
            onFailure ={_,msg->
                if (pageNum > 1) pageNum--
                adapter.noDataShowEmpty= true
                DialogManager.getInstance().dismiss()
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
                msg.toastOnUiThread()
                false
            }
        )

    }

    override fun initView(view: View) {
        // Registering here and unregistering in onDestroy limits onDataSynEvent to the fragment's
        // lifetime.
        EventBusHelper.register(this)
        adapter = HistoryAdapter(requireContext(),historyList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // This placeholder title shows before the first successful load, and onSuccess replaces
        // it.
        adapter.emptyTitle = "暂无数据~"
        adapter.emptyImage = R.mipmap.empty_2
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        binding.refreshLayout.setOnRefreshListener { pageNum =1 ;loadHistoryList() }
        binding.refreshLayout.setOnLoadMoreListener {
            pageNum++
            loadHistoryList()
        }
        // A missing keyName is sent as an empty surname.
        adapter.itemClickListener={
            navController.navigateWithArgs(
                "app_bxy_main_HomeSearchGenFragment",
                "surName" to (it.keyName ?: "")
            )
        }
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Only GOOD_CIRCLE triggers a reload, restarting from page 1 like a pull-to-refresh but
        // without showing the loading dialog.
        if (event.first!= "GOOD_CIRCLE")return
       pageNum=1; loadHistoryList()
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * Binds each history record to its row and forwards button taps to the fragment through
     * itemClickListener.
     */
    class HistoryAdapter(val context: Context, list:ArrayList<GenealogyFindHistoryModel>)
        :SimpleHeadRecyclerViewAdapter<GenealogyFindHistoryModel>(context, list){
        var itemClickListener:( (GenealogyFindHistoryModel)->Unit)?=null
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: GenealogyFindHistoryModel, position: Int) {
            super.onBindHolder(holder, item, position)
            val binding = holder.binding
            if(binding is GenealogyFindHistoryItemBinding){
                // Each bind replaces the row's click handler with one for the current item. The
                // listener is read at click time, so one assigned after binding still applies.
                binding.btn.setOnClickListener {
                    itemClickListener?.invoke(item)
                }
                binding.genealogyFindHistoryModel = item
                // Records without a createTime show placeholder text instead of an empty field.
                binding.createTime.text = item.createTime ?:"暂无"
            }
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            val binding = GenealogyFindHistoryItemBinding
                .inflate(LayoutInflater.from(context), parent, false)
            // Every inflated row gets the same white border of width 3f, applied once at creation
            // rather than on each bind.
            binding.root.applyBorderUniform(
                borderColor = R.color.white,
                borderWidth = 3f,
            )
            return binding
        }

    }

}
