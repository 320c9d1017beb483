/*
 * Shows a paged list of family notices for one group, loaded from the server 20 at a time, and
 * lets the user add, open, share, edit or delete entries. initView checks groupId and builds the
 * adapter over the shared list, initClick wires refresh, load-more, row taps and the popup menu,
 * and initData shows a loading dialog and fetches page 1. requestList, requestDelete and
 * requestShare run on lifecycleScope through APIManager, and each dismisses the loading dialog on
 * both success and failure. Event bus events either patch comment counts in place or hand off to
 * the refresh layout; registration made in initView is undone in onDestroy.
 */
package com.ellario.app_council.fragment.familyGlory

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.ellario.app_council.R
import com.ellario.app_council.adapter.familyNotice.FamilyNoticeAdapter
import com.ellario.app_council.model.CelebrityEnum
import com.ellario.app_council.model.CelebrityModel
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.BaseLockFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.ShareUtils
import com.telsalix.app_bxy_common.widget.pop.MenuPopup
import com.umeng.socialize.bean.SHARE_MEDIA
import app.council.binding.FragmentHomeFamilyGloryBinding
import app.router.PageRouteWithLevel
import app.service.ApiServiceFactory
import app.util.configureRefresh
import app.util.dpToPx
import app.util.toTopActivityPx
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_council_HomeFamilyGloryFragment")
class HomeFamilyGloryFragment : BaseLockFragment<FragmentHomeFamilyGloryBinding>() {

    /**
     * 请求参数
     */
    private var pageIndex = 1
    /**
     * Only assigned here, then passed unchanged to the detail page and to requestShare.
     */
    private var shareType = 1

    /**
     * Index of the row whose delete is in flight, set in the delete menu action and read by
     * requestDelete's success callback to remove that row; it stays null until the first delete
     * and is not cleared afterwards.
     */
    private var position: Int? = null

    //列表数据
    private var list: ArrayList<CelebrityModel> = ArrayList()

    //列表adapter
    private lateinit var adapter: FamilyNoticeAdapter

    /**
     * 分享弹窗
     */
    private val shareItemPopupWindow: MenuPopup by lazy {
        // One popup is created on first use, anchored to the current top activity, and reused;
        // onImageClick calls reset() before adding items for each row.
        MenuPopup(activity = (ActivityUtils.getTopActivity() as FragmentActivity))
    }

    /**
     * 数据类型
     */
    private var typeEnum: CelebrityEnum = CelebrityEnum.FAMILY_GLORY

    override fun initClick() {
        binding.backButton.setOnClickListener {
            navController.navigateUp()
        }
        binding.addButton.setOnClickListener {
            // A locked tree blocks adding and only shows the lock message.
            if (isLock) {
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return@setOnClickListener
            }
            // initView navigates up when groupId is null or empty, so groupId is expected to be
            // present by the time this runs.
            navController.navigateWithArgs(
                "app_bxy_council_CelebrityAddFragment",
                "type" to typeEnum.type,
                "groupId" to groupId!!
            )


        }
        binding.refresh.setOnRefreshListener {
            // Restarting at page 1 makes requestList clear the list before adding the new records.
            pageIndex = 1
            requestList()
        }
        binding.refresh.setOnLoadMoreListener {
            // The page is advanced before the request; requestList's failure path steps it back.
            ++pageIndex
            requestList()
        }
        // The view count is bumped only in the local model before opening the detail page; the
        // list is not fetched again.
        adapter.setOnItemClickListener { _, position ->
            list[position].showNum++

            navController.navigateWithArgs(
                "app_bxy_council_FamilyNoticeDetailFragment",
                "id" to list[position].id, "shareType" to shareType, "groupId" to groupId!!
            )
        }
        // The primary action on a row requests share content for that row's id.
        adapter.onPrimaryClick = {
            requestShare(list[it].id, shareType)
        }
        // The edit/delete menu is built and shown only when the row's model has
        // isPermissionBoolean set; otherwise the tap does nothing.
        adapter.onImageClick = { position, view ->
            shareItemPopupWindow.reset()
            val model = list[position]
            if (model.isPermissionBoolean) {
                val edit = shareItemPopupWindow.addItem(requireContext(), "编辑")
                edit.setOnClickListener {
                    if (isLock) {
                        toastOnUiThread(AppConfig.lockedTreeMessage)
                        return@setOnClickListener
                    }
                    shareItemPopupWindow.dismiss()
                    navController.navigateWithArgs(
                        "app_bxy_council_CelebrityAddFragment",
                        "groupId" to groupId!!,
                        "type" to typeEnum.type,
                        "model" to model
                    )
                }
                val delete = shareItemPopupWindow.addItem(requireContext(), "删除")
                delete.setOnClickListener {
                    if (isLock) {
                        toastOnUiThread(AppConfig.lockedTreeMessage)
                        return@setOnClickListener
                    }
                    shareItemPopupWindow.dismiss()
                    // Remembering the tapped index lets the delete success callback remove the
                    // matching row without searching the list.
                    this.position = position
                    requestDelete(model)

                }
                //显示PopupWindow
                shareItemPopupWindow.showAt(view, dpToPx(16f))
            }
        }
    }

    override fun initData() {
        DialogManager.getInstance().showLoading()
        requestList()
    }

    override fun initView(view: View) {
        // With no group id the page leaves at once, before registering for events or creating the
        // adapter.
        if (groupId.isNullOrEmpty()){
            navController.navigateUp()
            return
        }
        EventBusHelper.register(this)

        // The adapter is given this same list instance, so the fragment edits the list directly
        // and then calls a notify method to redraw.
        adapter = FamilyNoticeAdapter(requireContext(), list, typeEnum)
        adapter.emptyImage = R.mipmap.empty_3
        adapter.emptyTitle = "暂无公告~"
        adapter.emptyView?.setBackgroundColor(toTopActivityPx(R.color.color_F5F5F5))

        binding.refresh.setEnableLoadMore(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun layout(): Int {
        return R.layout.fragment_home_family_glory
    }

    override fun onLockStateChange() {
        super.onLockStateChange()
        // Lock changes can arrive before initView has created the adapter, and in that case there
        // is nothing to redraw yet.
        if (!::adapter.isInitialized) {
            return
        }
        // Rows are redrawn so they pick up the new lock state, and the add button is tinted grey
        // while locked.
        adapter.notifyDataSetChanged()
        binding.addButton.setColorFilter(toTopActivityPx(if (isLock) R.color.color_999999 else R.color.color_855C5C))
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {
            "MEMBER_MANAGER_ADD_COMMENT" -> {
                // The payload is expected to be a pair of notice id and count; any other shape
                // ends handling here. Adding always adds exactly 1, whatever the count in the
                // pair.
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------家族公告管理列表  添加评论 $pair")
                val indexOfFirst = list.indexOfFirst {
                    it.id == pair.first
                }
                if (indexOfFirst == -1) {
                    return
                }
                val model = list[indexOfFirst]
                model.plNum = model.plNum + 1
            }

            "MEMBER_MANAGER_DELETE_COMMENT" -> {
                // Deleting subtracts the pair's count, e.g. plNum 5 with a count of 2 becomes 3.
                // Neither comment branch calls a notify method, so the new count shows when the
                // row is next bound.
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------家族公告管理列表  删除评论 $pair")
                val indexOfFirst = list.indexOfFirst {
                    it.id == pair.first
                }
                if (indexOfFirst == -1) {
                    return
                }
                val model = list[indexOfFirst]
                model.plNum = model.plNum - pair.second
            }

            "CELEBRITY_UPDATE_OR_ADD",
            "CELEBRITY_DELETE",
            "FAMILY_NOTICE_DELETE" -> {
                // These events do not edit the list here; they call configureRefresh on the
                // refresh layout.
                binding.refresh.configureRefresh()
            }

            else -> {
                return
            }
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so no further events reach this fragment.
        EventBusHelper.unregister(this)

        super.onDestroy()
    }

    /**
     * 请求删除
     */
    private fun requestDelete(
        model: CelebrityModel
    ) {
        // The loading dialog shown here is dismissed in both the success and the failure callback.
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService().deleteFamilyDt(model.id)
            },
            onSuccess = {
                toastOnUiThread("已删除")
                position?.let { index ->
                    list.removeAt(index)
                    // The removal is announced for the single row first, and then the adapter's
                    // notifyDataChangedNoFlash is called.
                    adapter.notifyItemRemoved(index)
                    adapter.notifyDataChangedNoFlash()
                }
                DialogManager.getInstance().dismiss()
            },
            onFailure = { code: Int, msg: String ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            },
        )

    }

    /**
     * 请求列表
     */
    private fun requestList() {
        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService().listFamilyDt(
                    groupId!!,
                    pageIndex,
                    20,
                    typeEnum.type
                )
            },
            onSuccess = {
                if (pageIndex == 1) {
                    // Only page 1 replaces the list; later pages are appended.
                    list.clear()
                }
                list.addAll(it.records ?: arrayListOf())
                if ((it.records?.size ?: 0) < 20) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
                binding.refresh.finishRefresh()
                adapter.noDataShowEmpty = true
                adapter.notifyDataSetChanged()
                DialogManager.getInstance().dismiss()
            },
            onFailure = { code: Int, msg: String ->
                if (pageIndex > 1) {
                    // Stepping the page back makes the next load-more ask for the same page again;
                    // page 1 is never decremented.
                    pageIndex--
                }
                binding.refresh.finishLoadMore()
                binding.refresh.finishRefresh()
                adapter.noDataShowEmpty = true
                DialogManager.getInstance().dismiss()
                adapter.notifyDataChangedNoFlash()
                toastOnUiThread(msg)
                true
            },
        )
    }

    /**
     * 分享
     */
    private fun requestShare(familyId: String, shareType: Int) {
        // The loading dialog stays up until the share request finishes, either way.
        DialogManager.getInstance().showLoading()

        APIManager.requestWithCoroutine(
            scope = lifecycleScope,
            block = {
                ApiServiceFactory.createService().deleteFamilyShare(familyId, shareType)
            },
            onSuccess = {
                ShareUtils.shareWeb(it, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)

                DialogManager.getInstance().dismiss()
            },
            onFailure = { code: Int, msg: String ->
                DialogManager.getInstance().dismiss()
                toastOnUiThread(msg)
                true
            },
        )

    }
}
