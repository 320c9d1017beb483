/*
 * Shows a paged list of received comment and mention messages, fetched 20 at a time, with
 * pull-to-refresh and load-more sharing one page counter. initView creates the adapter over
 * messageList. requestMessageList then fills that list and notifies the adapter. initClick uses
 * the lateinit adapter, so initView must run first. The adapter reports row clicks by position
 * through four lambda properties that initClick assigns. A follow request posts an "ATTENTION"
 * event, and onDataSynEvent handles such events by updating isFollow on every message from that
 * user; the fragment is registered in initView and unregistered in onDestroy.
 */
package com.ellario.app_circle.fragment.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import circle.api.ApiServiceFactory
import com.ellario.app_circle.R
import com.ellario.app_circle.model.MessageModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.NotificationStartFragmentUtil
import com.telsalix.app_bxy_common.ui.PictureActivity
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ImageLoadUtils
import com.telsalix.lib_common.utils.LiveDataBus
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.circle.binding.HarvestCommentBinding
import app.circle.binding.ItemCommentTouchBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.toastOnUiThread

/**
 * 收到的评论和@
 */
@PageRouteWithLevel(pageUrl = "app_bxy_circle_HarvestCommentAndTouchFragment")
class HarvestCommentAndTouchFragment : BaseFragment<HarvestCommentBinding>() {
    /**
     * One-based page index sent to getMessageList: reset to 1 on refresh and on "DELETE_CIRCLE",
     * incremented on load-more, and decremented again when a request fails.
     */
    private var page = 1
    /**
     * This is passed to MessageAdapter and then only mutated in place, never reassigned, so item
     * clicks index the same rows the adapter was handed.
     */
    private val messageList = arrayListOf<MessageModel>()
    private lateinit var adapter: MessageAdapter
    /**
     * Makes the unread-refresh signal go out only after the first successful response.
     */
    private var isFirstLoad = true
    private var extraCount: Int? = null

    override fun layout(): Int {
        return R.layout.fragment_harvest_comemnt_and_touch
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        // Must be assigned here, before initClick attaches listeners to it.
        adapter = MessageAdapter(requireContext(), messageList)
        adapter.emptyImage = R.mipmap.empty_2
        adapter.emptyTitle = "您还没有收到评论和@哦~"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun initClick() {
        binding.titleBar.setLeftIconClick {
            navController.navigateUp()
        }
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            // With page back at 1, the success handler clears the list before adding records, so a
            // refresh replaces rather than appends.
            page = 1
            requestMessageList()
        }
        //加载
        binding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. On failure the handler steps it back, so
            // the next load-more asks for the same page again: page 2 fails, returns to 1, and the
            // next pull requests 2.
            page++
            requestMessageList()
        }
        // A nonzero isBjqJump or isJump shows tips, or a fallback text when tips is null. Only
        // when both are 0 does it navigate and mark the message read.
        adapter.setOnItemClickListener { _, position ->
            if (messageList[position].isBjqJump != 0) {
                toastOnUiThread(messageList[position].tips ?: "此动态已删除")
            } else {
                if (messageList[position].isJump != 0) {
                    toastOnUiThread(messageList[position].tips ?: "此动态已删除")
                } else {
                    messageList[position].startFragmentWithType()
                    NotificationStartFragmentUtil.requestReadMessage(
                        messageList[position].id,
                        lifecycle.coroutineScope
                    )
                }
            }
        }
        // Opens PictureActivity on a one-element path list at index 0. Nothing happens when the
        // row has no url.
        adapter.pictureClickListener = {
            messageList[it].param.url?.let { url ->
                val intent = Intent(requireActivity(), PictureActivity::class.java)
                intent.putExtra("pathList", arrayListOf(url))
                intent.putExtra("index", 0)
                startActivity(intent)
            }
        }
        // Opens the sender's detail page with userId in the bundle. It is skipped when userId is
        // null.
        adapter.itemActionListener = {
            messageList[it].param.userId?.apply {
                val bundle = Bundle()
                bundle.putString("userId", this)
                navController.navigate(
                    NavGraphBuilder.stringToId("app_bxy_circle_PersonDetailFragment"),
                    bundle
                )
            }

        }
        // Unlike the row click, this checks only isBjqJump, not isJump, and toasts only when tips
        // is non-empty, with no fallback text.
        adapter.extraClickListener = {
            if (messageList[it].isBjqJump != 0) {
                if (!messageList[it].tips.isNullOrEmpty()){
                    toastOnUiThread(messageList[it].tips)
                }
            } else {
                messageList[it].startFragmentWithType()
                NotificationStartFragmentUtil.requestReadMessage(
                    messageList[it].id,
                    lifecycle.coroutineScope
                )
            }
        }
        adapter.attentionClickListener = { position ->
            requestAttention(position)
        }
    }

    override fun initData() {
        // The loading dialog is dismissed by both the success and failure handlers of
        // requestMessageList.
        DialogManager.getInstance().showLoading()
        requestMessageList()
    }

    //请求消息列表
    private fun requestMessageList() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService()
                .getMessageList(page, 20, MessageEnum.COMMENT_AND_AT.info)
        }, {
            // Page 1 replaces the list contents. Any later page appends.
            if (page == 1) {
                messageList.clear()
            }
            if (isFirstLoad) {
                // Posts null to the sticky "UN_READ_REFRESH" live data once per fragment instance.
                LiveDataBus.getInstance().getOrCreateStickyLiveData("UN_READ_REFRESH")
                    .postValue(null)
                isFirstLoad = false
            }
            messageList.addAll(it.records)
            // A short page marks the end. For example, 20 then 7 records stops after page 2. If
            // the last page holds exactly 20, one more load returns 0 records and then stops.
            if (it.records.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            binding.refreshLayout.finishRefresh()
            adapter.noDataShowEmpty = true
            adapter.notifyDataChangedNoFlash()
            DialogManager.getInstance().dismiss()
        }, { _: Int, msg: String ->
            toastOnUiThread(msg)
            // Page 1 is never decremented, so a failed refresh leaves page at 1.
            if (page > 1) {
                page--
            }
            //刷新、加载结束
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            DialogManager.getInstance().dismiss()
            adapter.notifyDataSetChanged()
            true
        })
    }
    
    // 关注请求
    private fun requestAttention(position: Int) {
        // 判断当前关注状态
        val item = messageList[position]
        // isFollow 2 never sends a request. isFollow 1 is skipped only without a userId, and the
        // next line stops any item lacking one anyway. The values 0, 1 and 3 with a userId send
        // the follow call.
        if (item.isFollow == 2 || (item.isFollow == 1 && item.param.userId == null)) {
            return
        }
        // 调用关注接口
        val userId = item.param.userId ?: return
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            ApiServiceFactory.createService().addUserFollow(userId, 1)
        }, {
            // item.isFollow is read unchanged at success time, so 3 picks the mutual text. The
            // row's state changes only when the "ATTENTION" event is handled.
            toastOnUiThread(if (item.isFollow == 3) "已相互关注" else "已关注")
            // 发送关注状态更新事件
            EventBusHelper.post(
                Pair(
                    "ATTENTION",
                    Triple(item.param.dyId, item.param.userId, true)
                )
            )
        }, { _: Int, msg: String ->
            toastOnUiThread(msg)
            true
        })
    }

    /**
     * Binds ItemCommentTouchBinding rows and hands clicks back as the bound position through
     * nullable lambdas; an unset lambda makes the click a no-op.
     */
    class MessageAdapter(val context: Context, val list: ArrayList<MessageModel>) :
        SimpleHeadRecyclerViewAdapter<MessageModel>(context, list) {
        var pictureClickListener: ((Int) -> Unit)? = null
        var itemActionListener: ((Int) -> Unit)? = null
        var extraClickListener: ((Int) -> Unit)? = null
        var attentionClickListener: ((Int) -> Unit)? = null

        /**
         * The follow button border is styled once per inflated row, not on every bind.
         */
        override fun getItemBindingId(viewType: Int, parent: ViewGroup): ViewDataBinding {
            val binding =
                ItemCommentTouchBinding.inflate(LayoutInflater.from(context), parent, false)
            binding.headerAttention.applyBorderUniform(
                R.color.white,
                0.7f,
                R.color.color_855C5C,
                10f
            )
            return binding
        }

        /**
         * Click listeners are replaced on every bind, so each one captures the position of the
         * current item. Bindings of any other type are left untouched.
         */
        override fun onBindHolder(holder: BaseRecyclerViewHolder, item: MessageModel, position: Int) {
            when(val binding = holder.binding){
                is ItemCommentTouchBinding -> {
                    binding.model = item
                    binding.headerName.invalidate()
                    // Shows title when isJump is 0 and tips otherwise. orEmpty turns a null choice
                    // into an empty string.
                    binding.headerDescribe.text = if (item.isJump == 0){
                        item.title
                    }else{
                        item.tips
                    }.orEmpty()
                    binding.headerContent.visibility = if (item.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.content.visibility = if (item.bjqTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
                    //图片、标题
                    ImageLoadUtils.loadUrlWithDrawable(item.headImg,binding.headerAvatar, R.mipmap.icon_pl2)
                    ImageLoadUtils.loadImage(item.param.url, binding.img)
                    // loadImage is still called when url is null or empty; only the card is
                    // hidden.
                    binding.imgCardView.visibility =
                        if (item.param.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                    //事件
                    binding.imgCardView.setOnClickListener {
                        pictureClickListener?.invoke(position)
                    }
                    binding.bottomConstraint.setOnClickListener {
                        extraClickListener?.invoke(position)
                    }
                    binding.headerAvatarCardView.setOnClickListener {
                        itemActionListener?.invoke(position)
                    }
                    binding.headerAttention.setOnClickListener {
                        attentionClickListener?.invoke(position)
                    }
                }
            }
        }
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "DELETE_CIRCLE" -> {
                // Reloads from the first page, which clears the current list on success.
                page = 1
                requestMessageList()
            }
            "ATTENTION" -> {
                // Expects Triple(dyId, userId, followed). Any other payload is ignored.
                val data = event.second as? Triple<*, *, *> ?: return
                messageList.forEach { message ->
                    if (message.param.userId == data.second) {
                        // A follow moves 0 to 1 and 3 to 2. An unfollow moves 1 to 0 and 2 to 3.
                        // Any other value stays as it is, and every message whose userId matches
                        // is updated.
                        if (data.third as Boolean) {
                            if (message.isFollow == 0 || message.isFollow == 3) {
                                message.isFollow = if (message.isFollow == 0) 1 else 2
                            }
                        }
                        if (!(data.third as Boolean)) {
                            if (message.isFollow == 1 || message.isFollow == 2) {
                                message.isFollow = if (message.isFollow == 1) 0 else 3
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, mirroring the register call in initView.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
