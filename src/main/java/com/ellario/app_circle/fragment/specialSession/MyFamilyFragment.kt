/*
 * Shows a paged, searchable list of posts for the special session passed in the "model" argument,
 * with each page fetched by getOccasionList into dataList, which the RecommendAdapter draws from.
 * Refresh, search and load-more each set the shared page counter and search title, then call
 * requestDetail, which replaces the list on page 1 and appends to it otherwise. Adapter callbacks
 * either navigate by route string or open the share, edit and report popups, and a report is sent
 * for the post last stored in selectedRecommend. Event-bus events patch entries of dataList in
 * place. specialSessionModel and adapter are lateinit and set in initView, so initData and
 * initClick depend on it having run first.
 */
package com.ellario.app_circle.fragment.specialSession

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import circle.api.ApiServiceFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.ellario.app_circle.R
import com.ellario.app_circle.adapter.RecommendAdapter
import com.ellario.app_circle.fragment.dynamic.VideoTypeEnum
import com.ellario.app_circle.model.DynamicRecommendsModel
import com.ellario.app_circle.model.SpecialSessionDetailModel
import com.ellario.app_circle.model.SpecialSessionModel
import com.ellario.app_circle.view.BookEditPopupWindow
import com.ellario.app_circle.view.SharePopupWindow
import com.ellario.app_circle.viewModel.EmptyViewModel
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.utils.EventReporter
import com.telsalix.app_bxy_common.utils.HookEvent
import com.telsalix.app_bxy_common.widget.pop.ReportWindow
import com.telsalix.lib_common.utils.NavGraphBuilder
import app.circle.binding.FragmentMyFamilyBinding
import app.router.PageRouteWithLevel
import app.util.applyBorderUniform
import app.util.logWarning
import app.util.navigateWithArgs
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_circle_MyFamilyFragment")
class MyFamilyFragment : BaseFragment<FragmentMyFamilyBinding>() {
    /**
     * Each popup is built lazily against the current top activity on first access; this one opens
     * instead of the share popup when the tapped post has isFollow == 2.
     */
    private val editPopupWindow: BookEditPopupWindow by lazy {
        BookEditPopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this)
    }

    private val sharePopupWindow: SharePopupWindow by lazy {
        // The share popup's recommendsListener opens the report popup centred, so reporting is
        // reached through sharing.
        SharePopupWindow(ActivityUtils.getTopActivity() as FragmentActivity, this).apply {
            recommendsListener = {
                reportPopupWindow.getPopupWindow().showAtGravity(Gravity.CENTER)
            }
        }
    }

    private val reportPopupWindow: ReportWindow by lazy {
        ReportWindow(ActivityUtils.getTopActivity() as FragmentActivity).apply {
            // Reports the post saved by the last onShareClick; a null id is sent as an empty
            // string, and nothing is sent if no post was selected.
            setCallback { reason ->
                selectedRecommend?.let { requestReport(it.id ?: "", reason) }
            }
        }
    }

    private lateinit var viewModel: EmptyViewModel
    private lateinit var adapter: RecommendAdapter
    /**
     * One-based page index, read by requestDetail both for the request and to decide whether to
     * clear the list.
     */
    private var page = 1
    private lateinit var specialSessionModel: SpecialSessionModel
    private var specialSessionDetailModel: SpecialSessionDetailModel? = null

    private var selectedRecommend: DynamicRecommendsModel? = null
    /**
     * Mirrors the last onHiddenChanged value and gates the ATTENTION event.
     */
    private var hidden: Boolean = false
    /**
     * Remembered so load-more keeps paging through the same search; refresh sets it back to null.
     */
    private var searchTitle: String? = null


    /**
     * The adapter receives this same list, so in-place edits here must be followed by a notify
     * call to show up.
     */
    private val dataList = ArrayList<DynamicRecommendsModel>()
    override fun layout() = R.layout.fragment_my_family

    override fun initView(view: View) {
        // The non-null cast throws if the argument is missing or of another type.
        specialSessionModel = arguments?.getSerializable("model") as SpecialSessionModel
        binding.title = specialSessionModel.occasionTitle
        // Paired with the unregister in onDestroy.
        EventBusHelper.register(this)
        viewModel = ViewModelProvider(this).get(EmptyViewModel::class.java)
        adapter = RecommendAdapter(requireContext(), this, dataList)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.searchView.linear.applyBorderUniform(R.color.color_F5F5F5, radius = 4f)
        binding.searchView.editText.hint = "请输入内容"
    }

    override fun initData() {
        EventReporter.reportEvent(HookEvent.EVENT_ID_SPECIAL_SESSION, hashMapOf("occasion_id" to specialSessionModel.id))
        // Dismissed by both the success and the error callback of requestDetail.
        DialogManager.getInstance().showLoading()
        requestDetail()

    }

    override fun initClick() {
        // The cancel button shows only while the soft keyboard has a positive height.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity().window) { h ->
            binding.searchView.cancelTextView.apply {
                visibility = if (h > 0) View.VISIBLE else View.GONE
            }
        }

        binding.root.setOnClickListener {
            KeyboardUtils.hideSoftInput(it)
        }
        binding.bar.setLeftIconClick {
            navController.popBackStack()
        }


        // A new search restarts at page 1 filtered by the typed text.
        binding.searchView.onChangeListener = {
            page = 1
            searchTitle = it
            requestDetail(it)
        }
        // Refresh drops any search filter and reloads from page 1.
        binding.refresh.setOnRefreshListener {
            page = 1
            searchTitle = null
            requestDetail()
        }

        binding.refresh.setOnLoadMoreListener {
            // The page is advanced before the request; the error callback does not roll it back.
            page += 1
            requestDetail(searchTitle)
        }
        adapter.setOnItemClickListener { _, position ->
            dataList[position].id?.let { navController.navigateWithArgs("app_bxy_circle_CircleDetailFragment2", "id" to it) }
        }
        adapter.onShareClick = {
            selectedRecommend = it
            if (it.isFollow == 2) {
                editPopupWindow.bindModel(it)
            } else {
                sharePopupWindow.show(it)
            }
        }
        adapter.onItemClick = {
            it.id?.let { id -> navController.navigateWithArgs("app_bxy_circle_CircleDetailFragment2", "id" to id) }
        }
        adapter.onAvatarClick = {
            navController.navigateWithArgs("app_bxy_circle_PersonDetailFragment", "userId" to it.userId)
        }
        adapter.onVideoClick = {
            val bundle = Bundle().apply {
                putSerializable("model", it)
                putInt("videoType", VideoTypeEnum.SPECIAL_SESSION.type)
                putString("occasionId", specialSessionModel.id)
            }
            navController.navigate(NavGraphBuilder.stringToId("app_bxy_circle_VideoFragment"), bundle)
        }
    }


    /**
     * Events are (key, payload) pairs; payloads are cast with as?, so a payload of the wrong type
     * ends the handler silently.
     */
    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        when (event.first) {

            "DELETE_CIRCLE" -> {

                logWarning("------我的家族圈列表  删除动态 $event")
                val circleModel = event.second as? DynamicRecommendsModel ?: return
                val index = dataList.indexOfFirst { dr -> dr.id == circleModel.id }
                if (index == -1) return
                // The item is removed from the shared list before the adapter is told, so
                // positions stay in step.
                dataList.removeAt(index)
                adapter.notifyItemRemoved(index)
                adapter.notifyDataChangedNoFlash()
            }

            "ADD_COMMENT" -> {
                // ADD_COMMENT ignores the count in the payload and adds one, for example from 5 to
                // 6, while DELETE_COMMENT below overwrites the count with the payload value.
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------我的家族圈列表  添加评论 $pair")
                val (recommendId, _) = pair
                val index = dataList.indexOfFirst { dr -> dr.id == recommendId }
                if (index == -1) return
                dataList[index].apply {
                    commentNum = this.commentNum + 1
                }
                adapter.notifyItemChanged(index)
            }

            "DELETE_COMMENT" -> {
                val pair = event.second as? Pair<String, Int> ?: return
                logWarning("------我的家族圈列表  删除评论 $pair")
                val (recommendId, commentNum) = pair
                val index = dataList.indexOfFirst { dr -> dr.id == recommendId }
                if (index == -1) return
                dataList[index].apply {
                    this.commentNum = commentNum
                }
                adapter.notifyItemChanged(index)
            }

            "ATTENTION" -> {
                logWarning("------我的家族圈列表  关注变化 $event")
                // Follow changes are only applied while this page is hidden
                if (!hidden) {
                    return
                }
                // The payload is (ignored Int, userId, flag); every post by that user gets
                // isFollow 1 when flag is true and 0 when false, except posts with isFollow 2,
                // which are left as they are.
                val (_, userId, flag) = event.second as? Triple<Int, String, Boolean> ?: return
                dataList.forEachIndexed { index, dynamicRecommendsModel ->
                    if (dynamicRecommendsModel.userId == userId) {
                        if (dynamicRecommendsModel.isFollow != 2) {
                            dynamicRecommendsModel.apply {
                                this.isFollow = if (flag) 1 else 0
                            }
                            adapter.notifyItemChanged(index)

                        }
                    }
                }
            }
        }
    }

    /**
     * A null title requests the unfiltered list.
     */
    private fun requestDetail(title: String? = null) {
        APIManager.requestWithCoroutine(lifecycleScope, {
            ApiServiceFactory.createService().getOccasionList(page, occasionId = specialSessionModel.id, title = title)
        }, {
            specialSessionDetailModel = it
            // Clearing on page 1 makes refresh and search replace the list instead of appending to
            // it.
            if (page == 1) {
                dataList.clear()
            }
            dataList.addAll(it.circleModel.records)
            binding.refresh.finishRefresh()
            // Fewer than a full page means there is nothing more to load
            if (it.circleModel.records.size < 20) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else binding.refresh.finishLoadMore()


            adapter.noDataShowEmpty = true
            adapter.notifyDataSetChanged()
            DialogManager.getInstance().dismiss()
        }, { _, it ->
            toastOnUiThread(it)
            adapter.noDataShowEmpty = true
            DialogManager.getInstance().dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMoreWithNoMoreData()
            false
        })
    }


    override fun onDestroyView() {
        // Removes the keyboard listener registered in initClick while the window is still
        // reachable.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        super.onDestroyView()
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    private fun requestReport(id: String, reason: String) {
        // An empty reason is rejected with a toast before any request is made.
        if (reason.isEmpty()) {
            toastOnUiThread("举报内容不能为空")
            return
        }
        DialogManager.getInstance().showLoading()
        APIManager.requestWithCoroutine(lifecycle.coroutineScope, {
            ApiServiceFactory.createService().reportDynamic(id, reason)
        }, {
            DialogManager.getInstance().dismiss()
            toastOnUiThread("您的举报已提交，平台将会在24小时之内给出回复")
        }, { _, msg ->
            DialogManager.getInstance().dismiss()
            toastOnUiThread(msg)
            true
        })
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden) {
            // Reading these lazy properties creates any popup not yet built, so hiding the page
            // can construct popups that were never shown.
            sharePopupWindow.dismiss()
            reportPopupWindow.getPopupWindow().dismiss()
            editPopupWindow.dismissPopup()
        }
    }
}
