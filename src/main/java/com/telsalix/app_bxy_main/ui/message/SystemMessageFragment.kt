/*
 * Shows one category of messages as a paged, pull-to-refresh list, marks messages as read when
 * tapped and opens their targets. initView builds the adapter over the shared messageList,
 * initClick wires refresh, load-more and item taps, and initData sends the first request.
 * requestMessageList replaces the list when pageIndex is 1, appends to it otherwise, and then
 * notifies the adapter. A refresh can also come from a parent call, from event-bus events or from
 * a login change. The nested SystemAdapter picks one of two row layouts, builds each row's text
 * and clickable name spans, and adds an expand/collapse toggle that relies on a one-shot pre-draw
 * line count.
 */
package com.telsalix.app_bxy_main.ui.message

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.databinding.ItemSysytemMessageLayoutBinding
import app.databinding.MessageOrderItemBinding
import app.databinding.SystemMessageBinding

import app.util.formatDateWithPattern
import app.util.toTopActivityPx as getResColor
import app.util.logWarning
import app.util.navigateToLogin
import app.util.parseDateTime
import app.util.toastOnUiThread

import circle.api.ApiServiceFactory

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.ellario.app_circle.fragment.LinkTouchMovementMethod
import com.ellario.app_circle.model.MessageModel
import com.telsalix.app_bxy_common.adapter.BaseRecyclerViewHolder
import com.telsalix.app_bxy_common.adapter.SimpleHeadRecyclerViewAdapter
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.base.BxyThemeUtils
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.MessageEnum
import com.telsalix.app_bxy_common.model.MessageStatusEnum
import com.telsalix.app_bxy_common.model.NotificationStartFragmentUtil
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.NavGraphBuilder
import com.unity3d.player.UnityPlayerActivity

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * messageEnum.info chooses the category sent to the server, and id is passed to the adapter as a
 * comma-separated list of message types whose rows may jump.
 */
class SystemMessageFragment(
    var messageEnum: MessageEnum,
    var id: String
) : BaseFragment<SystemMessageBinding>() {
    /**
     * Created in initView; refreshFromParent and refresh check isInitialized, so calls made before
     * the view exists are ignored.
     */
    lateinit var adapter: SystemAdapter
    /**
     * The adapter holds this same ArrayList, so the changes made in requestMessageList are what it
     * shows, and item clicks index into it by position.
     */
    var messageList = arrayListOf<MessageModel>()
    /**
     * 1-based page number sent with a fixed page size of 20.
     */
    private var pageIndex = 1
    private var isFirstLoad = true

    /**
     * Resetting to page 1 makes the success handler clear the list before adding, so a
     * pull-to-refresh replaces the rows instead of appending.
     */
    private fun onRefreshLoad(it: RefreshLayout) {
        pageIndex = 1
        requestMessageList()
    }

    private fun onLoadMoreLoad(it: RefreshLayout) {
        // Incremented before the request; the failure handler steps it back so a failed load-more
        // can be retried for the same page.
        pageIndex++
        requestMessageList()
    }

    /**
     * 手动刷新
     */
    fun refreshFromParent(){
        if(!::adapter.isInitialized)return
        pageIndex = 1
        // The loading dialog is dismissed in both the success and the failure callback.
        DialogManager.getInstance().showLoading()
        requestMessageList()
        logWarning("ImHelp refreshOfParent ${messageEnum.title}")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun requestMessageList(isNeedLogin: Boolean = true) {
        logWarning("---------adapter0 state = ")
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService()
                .getMessageList(pageIndex, 20,messageEnum.info)
        }, {
            // Page 1 replaces the rows and later pages append. Example: page 1 returns 20 records,
            // so the list holds 20; page 2 returns 7, so it holds 27 and load-more stops.
            if (pageIndex == 1) messageList.clear()
            messageList.addAll(it.records)
            // Fewer than 20 records marks the last page. A page of exactly 20 leaves load-more on,
            // and the next call may then return 0 records, which ends loading.
            if (it.records.size < 20) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            binding.refreshLayout.finishRefresh()
            // Set on both the success and failure paths, so the empty image and title are enabled
            // only after a response has arrived.
            adapter.noDataShowEmpty = true
            adapter.notifyDataSetChanged()
            DialogManager.getInstance().dismiss()
        }, { code, msg ->
            if (pageIndex > 1) pageIndex--
            if (!this@SystemMessageFragment.isHidden && code != 510) {
                // The error is shown only while this fragment is not hidden, and never for code
                // 510.
                toastOnUiThread(msg)
            }
            // On failure the rows are cleared, except when id equals the TODAY_LUCK id, where the
            // rows already loaded stay visible.
            if (id != MessageStatusEnum.TODAY_LUCK.id.toString()) messageList.clear()
            adapter.noDataShowEmpty = true
            adapter.notifyDataSetChanged()
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            DialogManager.getInstance().dismiss()
            isNeedLogin
        })
    }

    override fun initClick() {
        binding.refreshLayout.setOnRefreshListener {
            onRefreshLoad(it)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreLoad(it)
        }
        // Tapping a row that is still unread (status 0) reports the read and sets status to 1
        // locally, so later binds show the row as read without a new fetch.
        adapter.setOnItemClickListener { _, position ->
            val model = messageList[position]
            if (model.status == 0) {
                NotificationStartFragmentUtil.requestReadMessage(
                    model.id,
                    lifecycleScope
                )
                model.status = 1
            }
            // getIsJump gives a pair: when first is false, second is shown as a toast; otherwise
            // the model opens its own target.
            messageList[position].getIsJump().let {
                if (!it.first) {
                    toastOnUiThread(it.second)
                } else {
                    model.startFragmentWithType()
                }
            }

        }
        // Called by the clickable name spans in the adapter. It only marks the message as read,
        // because each span handles its own navigation.
        adapter.itemClickListener = {
            if (it.status == 0){
                NotificationStartFragmentUtil.requestReadMessage(
                    it.id,
                    lifecycleScope
                )
                it.status = 1
            }
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestMessageList()
    }

    override fun initView(view: View) {
        // Registered here and unregistered in onDestroy; events arrive through onDataSynEvent.
        EventBusHelper.register(this)

        adapter = SystemAdapter(
            requireContext(),
            id,
            messageList,
            lifecycle
        ).apply {
            emptyImage = R.mipmap.empty_2
        }
        adapter.emptyTitle = "您还没有收到消息~"
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        (binding.recyclerView.itemAnimator as? SimpleItemAnimator)?.apply {
            // With change animations off, rows rebound by notifyDataSetChanged update in place
            // without a cross-fade.
            supportsChangeAnimations = false
            changeDuration = 0
        }
    }

    override fun layout(): Int = R.layout.fragment_system_message

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // Either of these two event keys reloads page 1 through refresh.
        if (event.first == "FAMILY_NOTICE_DELETE" || event.first == "systemNotification"){
            refresh()
        }
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    /**
     * 主动刷新
     */
    fun refresh() {
        if(!::adapter.isInitialized)return
        pageIndex = 1
        logWarning("ImHelp refresh ${messageEnum.title}")
        // Unlike refreshFromParent, no loading dialog is shown, and isNeedLogin is false; the
        // success handler still calls dismiss.
        requestMessageList(false)
    }

    override fun refreshOfLoginChange() {
        super.refreshOfLoginChange()
        DialogManager.getInstance().showLoading()
        // pageIndex is not reset here, so the page it currently holds is requested again.
        requestMessageList(false)
    }

    /**
     * list is the fragment's messageList itself, so positions here match the positions used by the
     * fragment's click handler.
     */
    class SystemAdapter(
        val context: Context,
        val messageId: String,
        val list: ArrayList<MessageModel>,
        val lifecycle: Lifecycle
    ) : SimpleHeadRecyclerViewAdapter<MessageModel>(
        context,
        list
    ) {
        private var normalItemType = 0
        private val orderItemType = 1
        /**
         * Example: messageId "3,7" gives ["3","7"]; a row whose type is 7 can be marked as
         * jumpable in onBindHolder, while type 5 cannot.
         */
        private val idParts = messageId.split(",")
        var itemClickListener: ((MessageModel) -> Unit)? = null

        override fun getCustomItemType(position: Int): Int {
            val messageModel = list[position]
            // Only GEN_ORDER_NOTICE uses the order layout. Every other type uses
            // ItemSysytemMessageLayoutBinding.
            return if (messageModel.typeEnum.id == MessageStatusEnum.GEN_ORDER_NOTICE.id) {
                orderItemType
            } else {
                normalItemType
            }
        }

        override fun getItemBindingId(itemType: Int, parent: ViewGroup): ViewDataBinding {
            return if (itemType == normalItemType) {
                ItemSysytemMessageLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
            } else {
                MessageOrderItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }
        }

        override fun onBindHolder(
            holder: BaseRecyclerViewHolder,
            item: MessageModel,
            position: Int
        ) {
            // The row type is computed again from the position so the cast below matches the
            // binding that getItemBindingId inflated.
            when (getCustomItemType(position)) {
                orderItemType -> {
                    (holder.binding as? MessageOrderItemBinding)?.run {
                        message = item
                        BxyThemeUtils.applyFontStyle(root)
                    }
                }
                else -> {
                    (holder.binding as? ItemSysytemMessageLayoutBinding)?.run {
                        message = item
                        if (messageId == MessageStatusEnum.TODAY_LUCK.id.toString())
                            logWarning("---------adapter state = ${item.status}")
                        BxyThemeUtils.applyFontStyle(root)
                        // Reset to 10 lines on every bind, so a recycled row that an earlier item
                        // collapsed to 2 lines does not carry that height into this item's
                        // measurement.
                        dateText.setLines(10)
                        // A row is jumpable only if its type is listed in idParts and getIsJump
                        // allows it; a system notification with no url is never jumpable.
                        var isJump = idParts.any { it == item.type.toString() } && item.getIsJump().first
                        if (item.typeEnum == MessageStatusEnum.SYSTEM_NOTIFICATION && item.url.isNullOrEmpty()) {
                            isJump = false
                        }
                        // Hidden by default; only the TODAY_LUCK branch of the template below
                        // makes it visible again, as a side effect while the text is built.
                        timeText.visibility = View.GONE
                        timeText.text = item.createTime.parseDateTime().formatDateWithPattern("yyyy-MM-dd")
                        // The suffix depends on the type: most types get one line with createTime
                        // under a type-specific label, the branch and independent types add a
                        // reason line that falls back to a default when reason is null, and the
                        // listed types add nothing.
                        dateText.text = "${item.subtitle}${
                            when (item.typeEnum) {
                                MessageStatusEnum.GEN_COMMIT_OPEN,
                                MessageStatusEnum.GEN_COMMIT_BUE,
                                MessageStatusEnum.GEN_FAMILY_NOTIFY,
                                MessageStatusEnum.BJQ_REVIEW_NOTIFY,
                                MessageStatusEnum.GEN_ORDER_PAY_NOTICE,
                                MessageStatusEnum.SYSTEM_NOTIFICATION-> ""
                                MessageStatusEnum.CI_TANG_NOTIFY -> "\n祭拜时间：${item.createTime}"
                                MessageStatusEnum.BRANCH_NOTIFY,
                                MessageStatusEnum.INDEPENDENT_NOTIFY -> "\n变动原因：${item.reason ?: "暂无"} \n变动时间：${item.createTime}"
                                MessageStatusEnum.TODAY_LUCK -> {
                                    timeText.visibility = View.VISIBLE
                                    ""
                                }
                                MessageStatusEnum.ADMINISTRATION_CANCEL -> "\n取消时间：${item.createTime}"
                                else -> "\n匹配时间：${item.createTime}"
                            }
                        }"
                        // CI_TANG rows replace the plain text with a spannable copy of the same
                        // subtitle and suffix. Their name spans handle clicks, so the whole row is
                        // not treated as jumpable.
                        if (item.typeEnum == MessageStatusEnum.CI_TANG_NOTIFY) {
                            setClickableSpans(context, dateText, "\n祭拜时间：${item.createTime}", item)
                            isJump = false
                        }
                        // The highlight color, and the visibility of contentText and avatarImage
                        // below, share one rule: the four EVROTRA types or a jumpable row get
                        // both, and all other rows get neither.
                        itemLayout.setBackgroundColor(
                            getResColor(
                                if (listOf(
                                        MessageStatusEnum.EVROTRA_CHANGE,
                                        MessageStatusEnum.EVROTRA_INVITE,
                                        MessageStatusEnum.EVROTRA_RELEASE_SUCCESS,
                                        MessageStatusEnum.EVROTRA_VIP_FINISH
                                    ).contains(item.typeEnum) || isJump
                                ) R.color.color_CCCCCC else R.color.transparent
                            )
                        )
                        (listOf(
                            MessageStatusEnum.EVROTRA_CHANGE,
                            MessageStatusEnum.EVROTRA_INVITE,
                            MessageStatusEnum.EVROTRA_RELEASE_SUCCESS,
                            MessageStatusEnum.EVROTRA_VIP_FINISH
                        ).contains(item.typeEnum) || isJump).let { show ->
                            contentText.isVisible = show
                            avatarImage.isVisible = show
                        }

                        // Pay-notice rows stay fixed at 3 lines with no toggle; the early return
                        // skips both the line-count listener and the click handler.
                        if (item.typeEnum == MessageStatusEnum.GEN_ORDER_PAY_NOTICE) {
                            dateText.setLines(3)
                            nameText.visibility = View.GONE
                            return
                        }

                        // A new listener is added on each bind. It runs once and then removes itself.
                        dateText.viewTreeObserver.addOnPreDrawListener(LineCountPreDrawListener(item, this))
                        // The toggle's label decides whether the next click expands or collapses.
                        nameText.setOnClickListener { onExpandClick(this, item, it) }
                    }
                }
            }
        }

        private fun onExpandClick(
            binding: ItemSysytemMessageLayoutBinding,
            item: MessageModel,
            view: View
        ) {
            // onPreDraw sets the label to 展开, so the first click expands the text to the measured
            // allLinesCount and switches the label to 收起; the next click collapses it back to 2
            // lines.
            if (binding.nameText.text == "展开") {
                binding.dateText.setLines(item.allLinesCount)
                binding.nameText.text = "收起"
            } else {
                binding.dateText.setLines(2)
                binding.nameText.text = "展开"
            }
        }

        // 设置 SpannableString 点击事件
        fun setClickableSpans(
            context: Context,
            view: TextView,
            suffix: String,
            model: MessageModel
        ) {
            // Whether a group id is present decides both the span color and whether a click
            // navigates.
            val groupId = model.param.groupId
            val hasGroupId = groupId.isNullOrEmpty().not()
            val hallGroupId = model.param.hallGroupId
            val hasHallGroupId = hallGroupId.isNullOrEmpty().not()

            view.movementMethod = LinkTouchMovementMethod.getInstance()
            // A null name is searched as "", which gives index 0 and an empty span at 0..0.
            val nameStart = model.subtitle.indexOf(model.param.name ?: "")
            val tabletNameStart = model.subtitle.indexOf(model.param.tabletName ?: "")
            // The text starts with subtitle, so indexes found in subtitle stay valid in the
            // combined string.
            val string = SpannableString("${model.subtitle}${suffix}")

            if (nameStart != -1) {
                // Example: subtitle "Hi Tom" and name "Tom" give nameStart 3 and nameEnd 6.
                val nameEnd = nameStart + (model.param.name?.length ?: 0)
                string.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // The message is marked as read first. Then isJump == 1 shows tips
                            // instead of navigating, and a missing group id makes the click do
                            // nothing more.
                            itemClickListener?.invoke(model)
                            if (model.isJump == 1) toastOnUiThread(model.tips)
                            else if (hasGroupId.not()) return
                            else
                                NavGraphBuilder.controller.navigate(
                                    NavGraphBuilder.stringToId("app_bxy_council_GenealogicalNewBallFragment"),
                                    Bundle().apply {
                                        putString("groupId", model.param.groupId)
                                        putString("stId", model.param.stId)
                                    }
                                )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Drawn in the main color only when the span can navigate, otherwise
                            // in grey, and never underlined.
                            ds.color = getResColor(if (hasGroupId) R.color.color_main else R.color.color_666666)
                            ds.isUnderlineText = false
                        }
                    }, nameStart, nameEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            if (tabletNameStart != -1) {
                val tabletNameEnd = tabletNameStart + (model.param.tabletName?.length ?: 0)
                string.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            itemClickListener?.invoke(model)
                            // The same pattern as the name span but using isJumpCt and ctTips;
                            // opening the hall also needs a signed-in user, otherwise the click
                            // goes to login.
                            if (model.isJumpCt == 1) toastOnUiThread(model.ctTips)
                            else if (hasHallGroupId.not()) return
                            else {
                                if (UserModelManager.getInstance().userInfo == null) {
                                    NavGraphBuilder.controller.navigateToLogin()
                                } else {
                                    ActivityUtils.startActivity(Intent(context, UnityPlayerActivity::class.java).apply {
                                        putExtra("groupId", model.param.hallGroupId)
                                        putExtra("stId", model.param.hallStId)
                                        putExtra("tabletId",model.param.hallGroupTabletId)
                                        putExtra("surname", model.param.hallSurname)
                                        putExtra("shareFlag",true)
                                        // The token is read from the "BXY" preferences under the
                                        // key TOKEN and passed along with the hall ids.
                                        putExtra("token", SPUtils.getInstance("BXY").getString("TOKEN"))
                                    })
                                }
                            }
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = getResColor(if (hasHallGroupId) R.color.color_main else R.color.color_666666)
                            ds.isUnderlineText = false
                        }
                    }, tabletNameStart, tabletNameEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            // Assigned only after every span has been set.
            view.text = string
        }

        /**
         * Holds the model and binding for one bind, so the count it measures is stored on the item
         * that was bound.
         */
        class LineCountPreDrawListener(val model: MessageModel,val binding: ItemSysytemMessageLayoutBinding) : ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                // Stored on the model so onExpandClick can restore the full height later.
                model.allLinesCount = binding.dateText.lineCount
                binding.nameText.isVisible = model.allLinesCount > 2
                binding.nameText.text = "展开"
                // Example: 1 line gives 1, 2 gives 2, and 5 gives 2 with the toggle shown.
                binding.dateText.setLines(if (model.allLinesCount < 2) 1 else 2)
                // Removed during its own callback, so each registration measures once.
                binding.dateText.viewTreeObserver.removeOnPreDrawListener(this) // 防止重复调用
                if (model.typeEnum == MessageStatusEnum.GEN_ORDER_PAY_NOTICE) {
                    binding.dateText.setLines(binding.dateText.lineCount)
                    binding.nameText.visibility = View.GONE
                }
                // Returning false cancels this draw pass, so the next frame is drawn with the new
                // line setting.
                return false
            }

        }
    }

}
