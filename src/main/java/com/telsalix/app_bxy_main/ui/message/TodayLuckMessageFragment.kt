/*
 * Shows a paged list of today-luck messages fetched from the API twenty at a time, with
 * pull-to-refresh and load-more. The first load, a login change and a refresh all request page 1,
 * while load-more increments page before requesting. The shared messageList is filled in place by
 * the success callback and read by the adapter, so each change is followed by
 * notifyDataSetChanged. Rows collapse long subtitles to two lines behind an expand/collapse
 * toggle. Tapping a row's content marks an unread message read and opens H5UrlActivity when the
 * message has a URL.
 */
package com.telsalix.app_bxy_main.ui.message

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSysytemMessageLayoutBinding
import app.databinding.TodayLuckMessageBinding
import app.util.toTopActivityPx
import app.util.toastOnUiThread
import circle.api.ApiServiceFactory
import com.ellario.app_circle.model.MessageModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.MessageStatusEnum
import com.telsalix.app_bxy_common.model.NotificationStartFragmentUtil
import com.telsalix.app_bxy_common.ui.H5UrlActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import com.scwang.smart.refresh.layout.api.RefreshLayout

class TodayLuckMessageFragment : BaseFragment<TodayLuckMessageBinding>() {

    /**
     * One-based page index, read when the request lambda runs, so callers must set it before
     * calling requestMessageList.
     */
    private var page = 1
    private val messageList = arrayListOf<MessageModel>()
    private lateinit var adapter: TodayLuckAdapter

    override fun layout(): Int = R.layout.fragment_today_luck_message

    override fun initView(view: View) {
        // The adapter receives the same messageList instance, so clearing and appending to it in
        // place is what the list renders.
        adapter = TodayLuckAdapter(requireContext(), messageList, lifecycle)
        adapter.emptyImage = R.mipmap.empty_2
        adapter.emptyTitle = "您还没有收到消息~"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestMessageList()
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }

        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }

        //条目点击
        adapter.itemClickListener = { position ->
            val model = messageList[position]
            if (model.param.url.isNullOrEmpty().not()) {
                // Only messages with a non-empty param.url open a page, passing the message title
                // and url as extras.
                val intent = Intent(requireContext(), H5UrlActivity::class.java).apply {
                    putExtra("title", model.title)
                    putExtra("url", model.param.url)
                    putExtra("isShare", false)
                }
                startActivity(intent)
            }
        }
    }

    private fun onRefresh(it: RefreshLayout, ) {
        // Resetting to 1 makes the success handler clear the old list before adding the fresh
        // records.
        page = 1
        requestMessageList()
    }

    private fun onLoadMore(it: RefreshLayout) {
        // Incremented before the request, and the error handler decrements it again so a retry
        // asks for the same page.
        page++
        requestMessageList()
    }

    private fun requestMessageList() {
        APIManager.requestWithCoroutine(
            lifecycleScope,
            {
                // The page size of 20 must match the end-of-data threshold checked below.
                ApiServiceFactory.createService().getMessageList(page, 20, MessageEnum.TODAY_LUCK.info)
            },
            {
                // Page 1 replaces the whole list, while later pages append to it.
                if (page == 1) messageList.clear()
                messageList.addAll(it.records)
                // A short page, for example 13 records, means there is no more data. A full page
                // of 20 leaves load-more enabled, even if the next page turns out empty.
                if (it.records.size < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }

                binding.refreshLayout.finishRefresh()
                // The empty placeholder is enabled only after a successful response, so it does
                // not appear while the first request is still loading.
                adapter.noDataShowEmpty = true
                adapter.notifyDataSetChanged()
                DialogManager.getInstance().dismiss()
            },
            { errCode, msg ->
                if (isHidden.not()) msg.toastOnUiThread()
                // For example, a failed load-more that moved page from 3 to 4 returns it to 3,
                // while page 1 is never lowered.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                DialogManager.getInstance().dismiss()
                adapter.notifyDataSetChanged()
                true
            })
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        // After a login change the list reloads from the first page behind the loading dialog.
        page = 1
        DialogManager.getInstance().showLoading()
        requestMessageList()
    }

    class TodayLuckAdapter(val context: Context, val list: ArrayList<MessageModel>, val lifecycle: Lifecycle)
        : SimpleHeadRecyclerViewAdapter<MessageModel>(context, list) {

        /**
         * Receives the adapter position, which the fragment uses directly as an index into
         * messageList.
         */
        var itemClickListener: ((Int) -> Unit)? = null

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return ItemSysytemMessageLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MessageModel, position: Int) {
            (holder.binding as? ItemSysytemMessageLayoutBinding)?.let { binding ->
                binding.message = item
                // Recycled rows may still carry an earlier collapsed or expanded line count, so
                // each bind resets it before measuring.
                binding.dateText.setLines(10)
                // The card is hidden once status is 1, which the content click below sets.
                binding.cardLeft.visibility = if (item.status == 1) View.GONE else View.VISIBLE
                // A row counts as clickable only for TODAY_LUCK messages that carry a URL.
                val clickable = if (item.typeEnum == MessageStatusEnum.TODAY_LUCK && (item.param.url.isNullOrEmpty().not())) {
                    true
                } else {
                    false
                }
                binding.itemLayout.setBackgroundColor(if (clickable) R.color.color_CCCCCC.toTopActivityPx() else R.color.transparent.toTopActivityPx())
                binding.contentText.visibility = if (clickable) View.VISIBLE else View.GONE
                binding.avatarImage.visibility = if (clickable) View.VISIBLE else View.GONE

                binding.badgeImage.setImageResource(R.mipmap.icon_today_luck_tip)
                binding.dateText.text = item.subtitle

                // Returning false cancels this frame so it is redrawn with the collapsed line
                // count. The listener is removed after its first pass.
                binding.dateText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Stored on the item so that the expand click can later restore the full
                        // height.
                        item.allLinesCount = binding.dateText.lineCount
                        binding.nameText.visibility = if (item.allLinesCount > 2) View.VISIBLE else View.GONE
                        // With 5 lines the row collapses to 2 and the toggle shows. With exactly 2
                        // the toggle stays hidden, and with 1 line it keeps 1.
                        val lineCount = if (item.allLinesCount < 2) 1 else 2
                        // The label starts in the collapsed state because the click handler
                        // decides what to do from this text.
                        binding.nameText.text = "展开"
                        binding.dateText.setLines(lineCount)
                        binding.dateText.viewTreeObserver.removeOnPreDrawListener(this)
                        return false
                    }
                })
                binding.nameText.setOnClickListener {
                    // The toggle state lives only in the label text, so this string must match the
                    // ones set in the pre-draw listener and the collapse branch.
                    if (binding.nameText.text == "展开") {
                        binding.dateText.setLines(item.allLinesCount)
                        binding.nameText.text = "收起"
                    } else {
                        binding.dateText.setLines(2)
                        binding.nameText.text = "展开"
                    }
                }
                binding.contentText.setOnClickListener {
                    // Status is set to 1 before the read request, so repeated taps send the
                    // request only once.
                    if (item.status == 0) {
                        item.status = 1
                        NotificationStartFragmentUtil.requestReadMessage(item.id, lifecycle.coroutineScope)
                        binding.cardLeft.visibility = View.GONE
                    }
                    // This runs on every content tap, read or not, and the fragment then decides
                    // whether to open a page.
                    itemClickListener?.invoke(position)

                }
            }
        }

    }
}
