/*
 * Shows a paged, pull-to-refresh list of family group posts (notices, glory entries or occasion
 * records, chosen by the "type" argument) and lets the user open, share, like, edit or delete
 * them. initView builds the adapter and title from the incoming type, initClick wires the list and
 * toolbar actions, and initData starts the first requestList call. All handlers share the mutable
 * list and pageIndex, and the list is changed in place so the instance handed to the adapter stays
 * current. Events from EventBusHelper, registered in initView and unregistered in onDestroy,
 * either reload from page one or patch counters on a matching item.
 */
package com.ellario.app_council.fragment.familyNotice

import app.util.DelegateFactory

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_council.R
import com.ellario.app_council.adapter.familyNotice.FamilyNoticeAdapter
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.umeng.socialize.bean.SHARE_MEDIA
import app.council.binding.FragmentHomeFamilyNoticeBinding
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.dpToPx
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_council_HomeFamilyNoticeFragment")
class HomeFamilyNoticeFragment : BaseFragment<FragmentHomeFamilyNoticeBinding>() {
    override fun layout(): Int = R.layout.fragment_home_family_notice
    /**
     * groupId, type and isCanEdit are read through DelegateFactory under these keys; groupId and
     * type are later force-unwrapped, so both must be supplied.
     */
    private var groupId: String? by DelegateFactory.create("groupId")
    private var type: String? by DelegateFactory.create("type")
    private var isCanEdit: Boolean? by DelegateFactory.create("isCanEdit")
    /**
     * Fixed share type, sent both to the detail page and to requestShare.
     */
    private var shareType = 1
    /**
     * One-based page number; when it is 1 the next response replaces the list instead of appending
     * to it.
     */
    private var pageIndex = 1
    private var list: ArrayList<CelebrityModel> = arrayListOf()
    private lateinit var adapter: FamilyNoticeAdapter
    private var position: Int? = null

    /**
     * Created on first use from the top activity and then reused for every item's menu.
     */
    private val shareItemPopupWindow: MenuPopup by lazy {
        MenuPopup(ActivityUtils.getTopActivity() as FragmentActivity)
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {

            "CELEBRITY_DELETE", "CELEBRITY_UPDATE_OR_ADD", "FAMILY_NOTICE_DELETE", -> {
                pageIndex = 1
                requestList()
            }

            "MEMBER_MANAGER_DELETE_COMMENT" -> {
                // The payload is expected as a Pair of item id and count; any other payload ends
                // handling, and an id not in the list is ignored.
                val dataSyn = event.second as? Pair<*, *> ?: return
                logWarning("------家族公告管理列表  删除评论 $dataSyn")
                val index = list.indexOfFirst {
                    it.id == dataSyn.first
                }
                if (index == -1) {
                    return
                }
                val item = list[index]
                // Subtracts the number of removed comments, e.g. plNum 7 with a payload count of 2
                // becomes 5.
                item.plNum -= dataSyn.second as Int
            }

            "MEMBER_MANAGER_ADD_COMMENT" -> {
                val dataSyn = event.second as? Pair<*, *> ?: return
                logWarning("------家族公告管理列表  添加评论 $dataSyn")
                val index = list.indexOfFirst {
                    it.id == dataSyn.first
                }
                if (index == -1) {
                    return
                }
                val item = list[index]
                // Adding always counts as a single comment, whatever the payload's second value.
                item.plNum += 1
            }
            "FAMILY_GLORY_GOOD_COMMENT" -> {
                val dataSyn = event.second as? Pair<*, *> ?: return
                logWarning("------家族公告管理列表  点赞 $dataSyn")
                val index = list.indexOfFirst {
                    it.id == dataSyn.first
                }
                if (index == -1) {
                    return
                }
                val item = list[index]
                // The payload count is a signed delta: +1 raises dzNum and marks the item liked,
                // while -1 lowers it and clears the like.
                item.dzNum += dataSyn.second as Int
                list[index].isLikes = if (dataSyn.second as Int > 0) 1 else 0
            }

        }
    }

    override fun initView(view: View) {
        EventBusHelper.register(this)
        // The adapter receives the type before the COMMON variants are remapped at the end of this
        // method, so it keeps the caller's variant.
        adapter = FamilyNoticeAdapter(requireContext(), list, CelebrityEnum.getEnum(type!!))
        adapter.emptyImage = R.mipmap.empty_6
        // Empty-state text is picked per type family, with COMMON variants sharing the text of
        // their base type.
        adapter.emptyTitle = when {
            type == CelebrityEnum.FAMILY_NOTICE.type -> "暂无公告~"
            type == CelebrityEnum.FAMILY_GLORY.type || type == CelebrityEnum.FAMILY_GLORY_COMMON.type -> "暂无内容~"
            type == CelebrityEnum.FAMILY_OCCASION.type || type == CelebrityEnum.FAMILY_OCCASION_COMMON.type -> "暂无记录~"
            else -> "请补充填写~"
        }
        // Editing is allowed unless it was explicitly disabled
        binding.title = when {
            type == CelebrityEnum.FAMILY_NOTICE.type -> if (isCanEdit != false) "家族公告管理" else "家族公告"
            type == CelebrityEnum.FAMILY_GLORY.type -> if (isCanEdit != false) "家族荣耀管理" else "家族荣耀"
            type == CelebrityEnum.FAMILY_GLORY_COMMON.type -> "家族荣耀"
            type == CelebrityEnum.FAMILY_OCCASION.type -> if (isCanEdit != false) "家族大事管理" else "家族大事记"
            type == CelebrityEnum.FAMILY_OCCASION_COMMON.type -> if (isCanEdit != false) "家族大事" else "家族大事记"
            else -> "请补充填写title"
        }
        adapter.emptyViewBackGroundColor = R.color.color_F5F5F5
        binding.refreshLayout.setEnableLoadMore(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.addImage.visibility = if (isCanEdit != false) View.VISIBLE else View.GONE

        // Runs after the adapter and title are set, so display follows the caller's variant while
        // requests, the add page and the reporting in initData use the base type; for example
        // FAMILY_GLORY_COMMON shows its fixed title but loads and adds with FAMILY_GLORY.
        if (type == CelebrityEnum.FAMILY_GLORY_COMMON.type) {
            type = CelebrityEnum.FAMILY_GLORY.type
        } else if (type == CelebrityEnum.FAMILY_OCCASION_COMMON.type) {
            type = CelebrityEnum.FAMILY_OCCASION.type
        }
    }

    override fun initClick() {
        binding.backImage.setOnClickListener {
            navController.navigateUp()
        }
        binding.addImage.setOnClickListener {
            navController.navigateWithArgs(
                "app_bxy_council_CelebrityAddFragment",
                "type" to type,
                "groupId" to groupId
            )
        }
        binding.refreshLayout.setOnRefreshListener {
            // A pull-to-refresh restarts at page one, so requestList clears the list before adding
            // the response.
            pageIndex = 1
            requestList()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // The page advances before the request; the failure branch of requestList steps it
            // back so a failed load-more retries the same page.
            pageIndex++
            requestList()
        }
        adapter.setOnItemClickListener { _, position ->
            list[position].showNum += 1
            navController.navigateWithArgs(
                "app_bxy_council_FamilyNoticeDetailFragment",
                "id" to list[position].id,
                "shareType" to shareType,
                "groupId" to groupId,
            )
        }
        adapter.onPrimaryClick = {
            requestShare(list[it].id, shareType)
        }
        adapter.onSecondaryClick = {
            requestGood(it)
        }

        adapter.onImageClick = { p, view ->
            shareItemPopupWindow.reset()
            val item = list[p]
            if (item.isPermissionBoolean) {
                shareItemPopupWindow.addItem(requireContext(), "编辑").setOnClickListener {
                    shareItemPopupWindow.dismiss()
                    navController.navigateWithArgs(
                        "app_bxy_council_CelebrityAddFragment",
                        "groupId" to groupId,
                        "type" to item.celebrityEnum.type,
                        "model" to item,
                    )
                }
                shareItemPopupWindow.addItem(requireContext(), "删除").setOnClickListener {
                    shareItemPopupWindow.dismiss()
                    requestDelete(item)
                }
                shareItemPopupWindow.showAt(view, 16f.dpToPx())
            }
        }
    }


    override fun initData() {
        // Because initView already mapped the COMMON variants, both the managed and common glory
        // pages report the same event.
        if (type == CelebrityEnum.FAMILY_GLORY.type) {
            EventReporter.reportEvent(HookEvent.EVENT_ID_GLORY)
        } else if (type == CelebrityEnum.FAMILY_OCCASION.type) {
            EventReporter.reportEvent(HookEvent.EVENT_ID_FAMILY_EVENTS)
        }
        // The loading dialog is shown only for this first load; refresh and load-more rely on the
        // layout's indicators, though requestList dismisses the dialog in both outcomes.
        DialogManager.getInstance().showLoading()
        requestList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun requestList() {
        APIManager.requestWithCoroutine(lifecycleScope, {
            val api = ApiServiceFactory.createService()
            api.listFamilyDt(
                groupId!!,
                pageIndex,
                20,
                type!!
            )
        }, {

            if (pageIndex == 1) {
                list.clear()
            }
            it.records?.let { agentList -> list.addAll(agentList) }
            // A page shorter than the page size of 20 means the end: with 45 records, pages one
            // and two return 20 each and page three returns 5, which stops further load-more.
            if ((it.records?.size ?: 0) < 20) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            adapter.noDataShowEmpty = true
            adapter.notifyDataSetChanged()
            DialogManager.getInstance().dismiss()

        }, { _, it ->
            if (pageIndex > 1) pageIndex--
            binding.refreshLayout.finishLoadMore()
            binding.refreshLayout.finishRefresh()
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            adapter.notifyDataSetChanged()
            toastOnUiThread(it)
            // Returning true from the failure callback is passed back to APIManager after the
            // error has been shown here.
            true
        })
    }

    private fun requestDelete(item: CelebrityModel) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().deleteFamilyDt(item.id)
        }, {
            toastOnUiThread("已删除")
            DialogManager.getInstance().dismiss()
            // The item is looked up again by id rather than by position, since the list may have
            // been reloaded while the request was pending; if it is gone, nothing is removed.
            val index = list.indexOfFirst {
                it.id == item.id
            }
            if (index != -1) {
                list.removeAt(index)
                adapter.notifyDataSetChanged()
            }
        }, { _, it ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(it)
            true
        })
    }

    private fun requestShare(id: String, type: Int) {
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycleScope, {
            // The response of this call is handed directly to ShareUtils.shareWeb as the content
            // to share to the two SHARE_MEDIA targets.
            ApiServiceFactory.createService().deleteFamilyShare(id, type)
        }, {
            ShareUtils.shareWeb(
                it,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
            DialogManager.getInstance().dismiss()
        }, { _, it ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(it)
            true
        })
    }

    private fun requestGood(position: Int) {
        DialogManager.getInstance().showLoading()
        val item = list[position]
        // Sends 1 to like when the item is not yet liked, and 2 to undo an existing like.
        val type = if (item.isLikes == 0) 1 else 2
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().addCommentLike(item.id, type)
        }, {
            // Local state changes only after success: an item with isLikes 0 and dzNum 5 sends 1
            // and becomes isLikes 1 with dzNum 6.
            item.isLikes = if (item.isLikes == 1) 0 else 1
            item.dzNum = item.dzNum + if (item.isLikes == 1) 1 else -1
            DialogManager.getInstance().dismiss()
        }, { _, it ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(it)
            true
        })
    }

    override fun onDestroy() {
        // Unregisters before the base teardown, pairing with the register call in initView so no
        // further events reach this fragment.
        EventBusHelper.unregister(this)
        super.onDestroy()
    }
}
