/*
 * Shows a paged list of "good" notification messages, fetched 20 per page, with pull-to-refresh
 * and load-more both driving one shared page counter. Every load goes through requestMessageList:
 * success clears the list on page 1, appends the records and tells the refresh layout whether more
 * pages may exist, while failure steps the page back. A long press stores the row position and
 * toggles a popup whose delete action removes that row from the in-memory list. Tapping a row
 * opens a detail screen unless the row is flagged, and tapping its image opens a picture viewer.
 * The event bus is registered in initView and unregistered in onDestroy.
 */
package com.ellario.app_circle.fragment.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circle.api.ApiServiceFactory
import app.circle.binding.FragmentHarvestGoodBinding
import app.circle.binding.MessageHarvestItemBinding
import com.blankj.utilcode.util.VibrateUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.model.MessageModel
import com.ellario.app_circle.model.MessageResult
import com.ellario.app_circle.view.CancelItemPopup
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.MessageStatusEnum
import com.telsalix.app_bxy_common.model.NotificationStartFragmentUtil
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.router.PageRouteWithLevel
import app.util.logWarning
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_circle_HarvestGoodFragment")
class HarvestGoodFragment : BaseFragment<FragmentHarvestGoodBinding>() {
    /**
     * Position of the long-pressed row, set just before the popup opens and cleared after a
     * delete; null means there is nothing to remove.
     */
    private var selectedPosition: Int? = null
    /**
     * Lazy, so the popup is first built on the first long press, when requireActivity can return
     * the host activity.
     */
    private val deletePopupWindow: CancelItemPopup by lazy {
        val popup = CancelItemPopup(requireActivity())
        popup.onDelete = {
            selectedPosition?.let { position ->
                messageList.removeAt(position)
                // The listeners set in onBindHolder capture the position they were bound with, so
                // rows after the removed one hold shifted indices until they are bound again.
                adapter.notifyItemRemoved(position)
                adapter.notifyDataChangedNoFlash()
                selectedPosition = null
            }
            popup.popupWindow.dismiss()
        }
        popup
    }

    /**
     * 1-based page index read by requestMessageList at call time; refresh, load-more, delete
     * events and login changes all change it before requesting.
     */
    private var page = 1
    private lateinit var adapter: MessageAdapter
    private var messageList = arrayListOf<MessageModel>()

    /**
     * Starts true and is cleared on the first successful response, so UN_READ_REFRESH is posted at
     * most once per fragment instance.
     */
    private var unreadRefresh = true

    override fun initClick() {
        binding.titleView.setLeftIconClick {
            navController.navigateUp()
        }
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 1 makes the success handler clear the list instead of appending to it.
            page = 1
            requestMessageList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Incremented before the request; on failure it is decremented again, so a failed load
            // of page 3 leaves page at 2 and the next load-more asks for 3 again.
            page += 1
            requestMessageList()
        }
        // The -1 repeat index plays the vibration pattern once without repeating.
        adapter.longClickListener = { position ->
            VibrateUtils.vibrate(longArrayOf(1, 50), -1)
            selectedPosition = position
            deletePopupWindow.popupWindow.toggleWithAlpha()
        }
        adapter.setOnItemClickListener { _, position ->
            val data = messageList[position]
            // Either flag being non-zero blocks navigation and shows the server's tip, or the
            // fallback text when the tip is null.
            if (data.isBjqJump != 0) {
                toastOnUiThread(
                    data.tips ?: "此动态已删除"
                )
                return@setOnItemClickListener
            }
            if (data.isJump != 0) {
                toastOnUiThread(
                    data.tips ?: "此动态已删除"
                )
                return@setOnItemClickListener
            }
            val extras = Bundle()
            extras.putString("id", data.param.dyId)
            // Changes only the in-memory model's status before navigating; nothing else is saved
            // here.
            data.status = 1
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_circle_CircleDetailFragment2"), extras)
        }
        adapter.clickListener = {
            messageList[it].param.url?.let {
                val intent = Intent(requireActivity(), PictureActivity::class.java)
                intent.putExtra("pathList", arrayListOf(it))
                intent.putExtra("index", 0)
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Both request callbacks dismiss this loading dialog.
        DialogManager.getInstance()
            .showLoading()
        requestMessageList()
        NotificationStartFragmentUtil.clearNotificationOfType(
            arrayListOf(
                MessageStatusEnum.GOOD_DYNAMIC,
                MessageStatusEnum.GOOD_COMMENT,
                MessageStatusEnum.SYSTEM_NOTIFICATION,
                MessageStatusEnum.TODAY_LUCK,
                MessageStatusEnum.TOUCH,
                MessageStatusEnum.ADD_ATTENTION
            )
        )
    }

    private fun requestMessageList() {
        // The page size of 20 here must match the size check in the success handler.
        val call: suspend () -> APIModel<MessageResult> = {
            ApiServiceFactory.createService()
                .getMessageList(page, 20, MessageEnum.GOOD_NOTIFY.info)
        }
        APIManager.requestWithCoroutine<MessageResult>(lifecycleScope,
            call,
            {
                if (page == 1) {
                    messageList.clear()
                }
                if (unreadRefresh) {
                    LiveDataBus.getInstance()
                        .getOrCreateStickyLiveData("UN_READ_REFRESH").postValue(null)
                    unreadRefresh = false
                }
                messageList.addAll(it.records)
                // A short page ends paging: 13 records call finishLoadMoreWithNoMoreData, while
                // exactly 20 keeps load-more enabled, so a last page of exactly 20 needs one more
                // request that returns fewer.
                if (it.records.size < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshLayout.finishLoadMore()
                }
                binding.refreshLayout.finishRefresh()
                // Set only in the success path, after at least one response has been received.
                adapter.noDataShowEmpty = true
                adapter.notifyDataChangedNoFlash()
                DialogManager.getInstance().dismiss()
            },
            onFailure = { code, msg ->
                if (!isHidden) {
                    toastOnUiThread(msg)
                }
                if (page > 1) {
                    page -= 1
                }
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                DialogManager.getInstance().dismiss()
                adapter.notifyDataSetChanged()
                true
            })
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)

        // The adapter gets the same list instance that the handlers mutate, so messageList must
        // stay that object for changes to show.
        adapter = MessageAdapter(requireContext(), messageList)
        adapter.emptyImage = R.mipmap.empty_2
        adapter.emptyTitle = "您还没有收到赞哦~"
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setLayoutManager(
            LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL, false
            )
        )
    }

    /**
     * A deleted post reloads from page 1 so stale rows pointing at it are dropped.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "DELETE_CIRCLE" -> {
                logWarning("------收到的赞  删除动态 $event")
                page = 1
                requestMessageList()
            }
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_harvest_good
    }

    override fun onDestroy() {
        // Pairs with the register call in initView.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        // Reloads from page 1 after a login change, replacing the list.
        page = 1
        requestMessageList()
    }

    /**
     * Binds each message to a row and reports long presses and image taps to the fragment by
     * position through two nullable callbacks.
     */
    class MessageAdapter(val context: Context, val list: ArrayList<MessageModel>) :
        SimpleHeadRecyclerViewAdapter<MessageModel>(context, list) {
        var longClickListener: ((Int) -> Unit)? = null
        var clickListener: ((Int) -> Unit)? = null

        override fun getItemBindingId(position: Int, parent: ViewGroup): ViewDataBinding {
            return MessageHarvestItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: MessageModel,
            position: Int
        ) {
            val binding = holder.binding
            if (binding is MessageHarvestItemBinding) {
                binding.setMessage(item)
                ImageLoadUtils.loadUrlWithDrawable(
                    item.headImg,
                    binding.avatarView,
                    R.mipmap.icon_pl2
                )
                ImageLoadUtils.loadImage(item.param.url, binding.imgView)
                binding.root.setOnLongClickListener {
                    longClickListener?.invoke(position)
                    // Returning false tells the view the long press was not consumed.
                    return@setOnLongClickListener false
                }
                // Hides the image card when the URL is null or empty, matching the null check in
                // the fragment's image-tap handler.
                binding.imgCardView.visibility =
                    if (item.param.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.imgCardView.setOnClickListener {
                    clickListener?.invoke(position)
                }
            }
        }


    }
}
