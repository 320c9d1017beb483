/*
 * Shows a paged list of general notification messages that loads 20 at a time through the refresh
 * layout's pull-to-refresh and load-more. pageIndex and messageList are shared between the
 * fragment and its adapter: requestMessageList changes the list in place and notifies the adapter.
 * The adapter is lateinit and built in initView, so initClick and the request callbacks need
 * initView to have run first. Rows collapse long text to two lines with an expand toggle, and
 * tapping a row's content marks it read and may open its URL in H5UrlActivity.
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
import circle.api.ApiServiceFactory
import com.ellario.app_circle.model.MessageModel
import com.ellario.app_circle.model.MessageResult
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
import app.databinding.ItemSysytemMessageLayoutBinding
import app.databinding.TodayLuckMessageBinding
import app.util.toTopActivityPx
import app.util.toastOnUiThread

class NativeMessageFragment : BaseFragment<TodayLuckMessageBinding>() {
    override fun layout(): Int {
        return R.layout.fragment_today_luck_message
    }

    /**
     * Created in initView; reading it earlier throws.
     */
    lateinit var adapter: MessageAdapter

    /**
     * The adapter holds this same instance, so it is cleared and appended to, never reassigned.
     */
    var messageList = ArrayList<MessageModel>()
    /**
     * The page number starts at 1. Refresh resets it to 1, load-more raises it before the request,
     * and a failed load-more lowers it again.
     */
    var pageIndex = 1

    /**
     * Fetches page pageIndex of GEN_NOTIFY messages, merges them into messageList, then ends the
     * refresh and load-more states and dismisses the loading dialog on both success and failure.
     */
    fun requestMessageList() {
        APIManager.requestWithCoroutine(this.lifecycleScope, {
            ApiServiceFactory.createService().getMessageList(
                pageIndex,
                20,
                MessageEnum.GEN_NOTIFY.info
            )
        }, { result: MessageResult ->
            if (pageIndex == 1) {
                // Page 1 replaces the list, and later pages append to it.
                messageList.clear()
            }
            messageList.addAll(result.records)

            // A page shorter than the page size means there is nothing more to load
            if (result.records.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            binding.refreshLayout.finishRefresh()

            adapter.noDataShowEmpty = true
            adapter.notifyDataSetChanged()

            DialogManager.getInstance().dismiss()
        }, { _, msg ->
            if (pageIndex > 1) {
                // This lets the next load-more ask for the same page again: if page 3 fails, the
                // index returns to 2, and the next load-more asks for 3.
                pageIndex--
            }
            // The error toast shows only while the fragment is visible.
            if (!isHidden) {
                toastOnUiThread(msg)
            }
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()

            DialogManager.getInstance().dismiss()
            adapter.noDataShowEmpty = true
            adapter.notifyDataChangedNoFlash()

            true
        })
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1

            requestMessageList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The index is raised before the request because requestMessageList reads it.
            pageIndex++
            requestMessageList()
        }

        adapter.setOnContentClickListener { position ->
            val model = messageList[position]

            // A null URL counts as length 0, so only messages with a non-empty URL open the web
            // page.
            if (model.param.url?.length?:0 > 0) {
                val activity = Intent(requireContext(), H5UrlActivity::class.java)
                activity.putExtra(
                    "title",
                    model.title
                )
                activity.putExtra(
                    "url",
                    model.param.url
                )
                activity.putExtra(
                    "isShare",
                    false,
                )
                startActivity(activity)
            }
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()

        requestMessageList()
    }

    override fun initView(view: View) {
        // The fragment's lifecycle gives the adapter a coroutine scope for the mark-as-read
        // request.
        adapter = MessageAdapter(requireContext(), messageList, this.lifecycle)
        adapter.emptyImage = R.mipmap.empty_2
        adapter.emptyTitle = "您还没有收到消息~"

        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
    }

    class MessageAdapter(
        val context: Context,
        val list: ArrayList<MessageModel>,
        val lifecycle: Lifecycle
    ) : SimpleHeadRecyclerViewAdapter<MessageModel>(context, list) {

        var onItemClickListener: ((index: Int) -> Unit)? = null

        fun setOnContentClickListener(onItemClickListener: ((index: Int) -> Unit)?) {
            this.onItemClickListener = onItemClickListener
        }

        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            return ItemSysytemMessageLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MessageModel, pos: Int) {
            val binding = holder.binding as? ItemSysytemMessageLayoutBinding ?: return

            binding.message = item
            // Setting 10 lines before measuring keeps a recycled row from keeping the collapsed
            // height of an earlier item.
            binding.dateText.setLines(10)
            // Status 1 hides the card marker. Tapping the content sets the status to 1.
            binding.cardLeft.visibility =
                if (item.status == 1) View.GONE else View.VISIBLE

            // A row counts as clickable only if it is a GEN_FAMILY_NOTIFY message with a non-empty
            // URL. That choice sets the background, content and avatar visibility.
            val clickable = (item.typeEnum
                    == MessageStatusEnum.GEN_FAMILY_NOTIFY
                    && (item.param.url?.length?:0) > 0)

            binding.itemLayout.setBackgroundColor(
                toTopActivityPx(
                    if (clickable)
                        R.color.color_CCCCCC
                    else
                        R.color.transparent
                )
            )
            binding.contentText.visibility =
                if (clickable) View.VISIBLE else View.GONE
            binding.avatarImage.visibility =
                if (clickable) View.VISIBLE else View.GONE
            binding.badgeImage
                .setImageResource(R.mipmap.icon_today_luck_tip)

            binding.dateText.text = item.subtitle
            // Once laid out, remember the full line count and collapse the text to at most two lines
            binding.dateText.viewTreeObserver
                .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // The full line count is kept on the item so the expand toggle can restore
                        // every line later.
                        item.allLinesCount = binding.dateText.lineCount
                        binding.nameText.visibility =
                            if (item.allLinesCount > 2) View.VISIBLE else View.GONE

                        // For example, a one-line subtitle stays at 1 line with no toggle, while a
                        // five-line subtitle collapses to 2 lines and shows the toggle.
                        val newLines =
                            if (item.allLinesCount < 2) 1 else 2
                        binding.nameText.text = "展开"
                        binding.dateText.setLines(newLines)

                        // The listener runs once and is then removed.
                        binding.dateText.viewTreeObserver
                            .removeOnPreDrawListener(this)
                        // Returning false cancels this draw pass, so the next frame draws the
                        // collapsed height.
                        return false
                    }
                })

            binding.nameText.setOnClickListener {
                // The toggle's state is read from its label: it expands to the stored line count
                // or collapses back to 2 lines.
                if (binding.nameText
                        .text == "展开"
                ) {
                    binding.dateText
                        .setLines(item.allLinesCount)
                    binding.nameText.text = "收起"
                } else {
                    binding.dateText.setLines(2)
                    binding.nameText.text = "展开"
                }
            }

            binding.contentText.setOnClickListener {
                // Only unread items (status 0) send the read request. The local status changes at
                // once, so the request goes out once and rebinds hide the marker.
                if (item.status == 0) {
                    item.status = 1
                    NotificationStartFragmentUtil
                        .requestReadMessage(
                            item.id,
                            lifecycle.coroutineScope
                        )
                    binding.cardLeft.visibility = View.GONE
                }

                // The fragment's listener looks up messageList with this position.
                onItemClickListener?.invoke(pos)
            }
        }
    }

    /**
     * After a login change, the list reloads with a loading dialog, which both request paths
     * dismiss.
     */
    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()

        DialogManager.getInstance().showLoading()

        requestMessageList()
    }
}
