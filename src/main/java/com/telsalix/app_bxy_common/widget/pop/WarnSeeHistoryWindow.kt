/*
 * Shows a popup listing paged browse records for one topic, loaded from the API into a
 * RecyclerView with pull-to-refresh and load-more. showForTopic stores the topic id and opens the
 * window. Refresh resets pageNo to 1, load-more increments it, and both then call
 * requestEvrotraTopicBrowseList. That method replaces or appends to the records list that the
 * adapter also holds, then redraws with notifyDataSetChanged.
 */
package com.telsalix.app_bxy_common.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import app.binding.PopItemSeeHistoryBinding
import app.binding.PopWarnSeeHistoryBinding
import app.util.applyBorder
import app.util.configureRefresh
import app.util.toastOnUiThread
import com.blankj.utilcode.util.ScreenUtils
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BasePopupWindow
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel

@SuppressLint("NotifyDataSetChanged")
class WarnSeeHistoryWindow(val activity: AppCompatActivity){

    private val binding = PopWarnSeeHistoryBinding.inflate(LayoutInflater.from(activity), null, false)
    private val popup = BasePopupWindow(activity, binding.root)

    /**
     * The page number starts at 1. Both listeners update it before requesting, and the success
     * handler compares it with the total page count.
     */
    private var pageNo = 1
    private var topicId = ""

    /**
     * The adapter holds this same ArrayList instance, so it must be changed in place. Assigning a
     * new list would leave the adapter showing the old one.
     */
    private var records: ArrayList<EvrotraUserModel> = arrayListOf()

    private var adapter = HistoryAdapter(activity,records)

    init {
        binding.recyclerView.adapter = adapter
        // The height is three fifths of the screen height, and the multiplication happens before
        // the integer division. For example, a 2400px screen gives 1440px.
        popup.height = ScreenUtils.getScreenHeight() * 3 / 5
        popup.width = ScreenUtils.getScreenWidth()
        popup.animationStyle = R.style.take_photo_anim
        setupListeners()
        binding.root.applyBorder(R.color.white,topLeftRadius = 4F, topRightRadius = 4F)
    }

    fun dismissIfShowing(){
        if (popup.isShowing) popup.dismiss()
    }

    @SuppressLint("SetTextI18n")
    fun setupListeners() {
        binding.closeTextView.setOnClickListener {
            popup.dismiss()
        }
        binding.refreshView.setOnRefreshListener {
            pageNo = 1
            requestEvrotraTopicBrowseList()
        }
        binding.refreshView.setOnLoadMoreListener {
            // The next request asks for the incremented page.
            pageNo += 1
            requestEvrotraTopicBrowseList()
        }
    }

    fun requestEvrotraTopicBrowseList(){
        // Each request asks for 20 records of topicId at the current pageNo and runs in the
        // activity's lifecycle scope. On success, page 1 clears the list before appending, so a
        // refresh replaces the old rows while later pages add to them. A null records field adds
        // nothing. The empty-state flag is computed from the whole accumulated list, not from the
        // latest page. On failure, existing rows stay, the footer is marked as having no more
        // data, and the message is shown as a toast.
        APIManager.requestWithCoroutine(
            scope = activity.lifecycleScope,
            block = {
                APIManager.createApiService().getTopicBrowseList(
                    id = topicId,
                    pageNo = pageNo,
                    pageSize = 20
                )
            },
            onSuccess = {
                binding.refreshView.finishRefresh()
                if (pageNo < it.pages) {
                    // This branch runs only while pageNo is below the total page count, for
                    // example page 2 of 5. Resetting the no-more-data state lets load-more fire
                    // again after an earlier response had reached the last page.
                    binding.refreshView.finishLoadMore()
                    binding.refreshView.resetNoMoreData()
                } else binding.refreshView.finishLoadMoreWithNoMoreData()
                if(pageNo == 1) records.clear()
                it.records?.let { pageRecords -> records.addAll(pageRecords) }
                adapter.noDataShowEmpty = records.isEmpty()
                adapter.notifyDataSetChanged()
            },
            onFailure = {_,msg->
                binding.refreshView.finishLoadMoreWithNoMoreData()
                binding.refreshView.finishRefresh()
                adapter.noDataShowEmpty = records.isEmpty()
                adapter.notifyDataSetChanged()
                msg.toastOnUiThread()
                false
            }
        )
    }

    /**
     * The stored id is used by every later request. This method itself neither resets pageNo nor
     * clears records.
     */
    fun showForTopic(id: String){
        topicId = id
        popup.toggleWithAlphaNoClip(Gravity.BOTTOM)
        binding.refreshView.configureRefresh()
    }

    /**
     * Binds each EvrotraUserModel to a PopItemSeeHistoryBinding row. emptyTitle and
     * noDataShowEmpty are properties of the base adapter; they are set here and in the request
     * handlers.
     */
    inner class HistoryAdapter(var context: Context, var list: ArrayList<EvrotraUserModel>) : SimpleHeadRecyclerViewAdapter<EvrotraUserModel>(context, list) {
        init {
            emptyTitle = "暂无浏览记录"
        }

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return PopItemSeeHistoryBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: EvrotraUserModel, position: Int) {
            super.onBindHolder(holder, item, position)
            // The safe cast makes binding return early for any holder whose binding is of another
            // type, so only matching rows receive the user.
            val binding = holder.binding as? PopItemSeeHistoryBinding ?: return
            binding.user = item
        }
    }

}
