/*
 * Shows a group's members in collapsible generation rows of a DslAdapter list. getData fetches the
 * groups for groupId and builds one GenMemberGroupDslItem per group, pre-filled with any members
 * the response carries. Expanding a row calls expend, which fetches that generation's members page
 * by page and keeps a load-more row at the end while pages remain. Each group item's pendingToggle
 * counter holds the page last requested, and a failed request rolls it back. A sticky delete or
 * parent-bind event, or a member's generation update, reloads the whole list.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapter
import com.angcyo.dsladapter.DslAdapterItem
import com.blankj.utilcode.util.LogUtils
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.BasePageApi
import com.telsalix.app_bxy_common.api.GetGenMemberGroupApi
import com.telsalix.app_bxy_common.api.GetGenMemberGroupDataApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_common.model.GenGroupMembersModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.GenMemberGroupDslItem
import com.telsalix.app_bxy_main.adapter.GenMemberItem
import com.telsalix.app_bxy_main.adapter.GenMemberLoadMoreDslItem
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.FragmentGenMemberGroupBinding
import okhttp3.Call
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread
import java.io.IOException

@PageRouteWithLevel(pageUrl = "app_bxy_main_ui_GenMemberGroupFragment")
class GenMemberGroupFragment() : BaseFragment<FragmentGenMemberGroupBinding>() {

    /** Puts groupId in the arguments, where the fragment that the system makes again finds it. */
    constructor(groupId: String) : this() {
        arguments = bundleOf("groupId" to groupId)
    }


    /**
     * Attached to the RecyclerView in initView; every getData response clears and refills it.
     */
    private val adapter: DslAdapter = DslAdapter()
    /**
     * Read from the arguments on each access, so it is null until arguments are set; callers then
     * pass an empty id.
     */
    val groupId: String? get() = arguments?.getString("groupId")


    /**
     * 获取第二次的数据
     *
     * @param refreshData 刷新数据
     * @param item        item
     */
    fun expend(item: GenMemberGroupDslItem, refreshData: Boolean = false) {
        // The page request needs the generation, so a row without one never loads members.
        if (item.data.generation == null) {
            return
        }
        // A row that already has children only fetches again when a load-more click forces it;
        // this also skips the first fetch for rows that getData pre-filled.
        if (item.itemSubList.isNotEmpty() && !refreshData) {
            return
        }


        val api: BasePageApi = GetGenMemberGroupDataApi(groupId ?: "", 1, item.data.generation)
        // pendingToggle is the page counter. A first expand moves it from 0 to page 1. A load-more
        // click after page 1 sets it back to 1, and this line then moves it to page 2.
        item.pendingToggle += 1
        val page = item.pendingToggle
        api.page = page
        api.pageIndex = api.page
        api.pageNo = api.page

        val liveData = MutableLiveData<BaseModel>()
        val method = HttpMethod.GET
        // viewLifecycleOwner ties the request to the fragment's view, so expend may only run while
        // that view exists.
        var request: HttpRequest<*>? = EasyHttp.get(viewLifecycleOwner)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(viewLifecycleOwner)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(viewLifecycleOwner)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(viewLifecycleOwner)
        }
        if (request != null) {
            request.api(api).request(object : OnHttpListener<GenGroupDataMembersModel> {
                override fun onHttpSuccess(result: GenGroupDataMembersModel) {
                    // The dialog is dismissed both here and in onHttpEnd.
                    DialogManager.getInstance().dismiss()
                    if (result.code != 200) {
                        // The counter is rolled back only if no newer expend call has moved it
                        // past this page.
                        if (item.pendingToggle == page) item.pendingToggle = page - 1
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    if (item.pendingToggle == page) item.pendingToggle = page - 1
                    when (e) {
                        // An IOException is only logged, with no toast to the user.
                        null -> toastOnUiThread("未知异常")
                        is RequestHandler.MyException -> toastOnUiThread(e.message)
                        is IOException -> LogUtils.e(e)
                        else -> toastOnUiThread("App响应异常")
                    }
                }
            })
        }

        // Each call observes its own new LiveData, so one response appends exactly one page to
        // this row.
        liveData.observe(viewLifecycleOwner) { data ->
            val model = data as GenGroupDataMembersModel?
            val result = model?.result ?: return@observe
            // Pages are 1-based. With total 25, current 2 and size 10, 25 - 20 = 5 > 0, so a
            // load-more row follows. With total 20 the result is 0, so none is added.
            val hasNext = result.total - result.current * result.size > 0
            val records = result.records ?: ArrayList()
            // An empty page changes nothing, and the load-more row from the previous page stays in
            // place.
            if (records.isEmpty()) {
                return@observe
            }
            records.forEach { item_: GenGroupDataMembersModel.Data ->
                GenMemberItem(item_, this@GenMemberGroupFragment, requireContext())
                    .apply {
                        // A member's generation update rebuilds the whole list through getData.
                        onUpdateGenSuccess = { getData() }
                    }
                    .let { item.itemSubList.add(it) }
            }

            //移除LoadMoreItem
            var findPosition = 0
            // Keeps the index of the last load-more row; 0 means none was found.
            item.itemSubList.forEachIndexed { index, subItem ->
                if (subItem is GenMemberLoadMoreDslItem) {
                    findPosition = index
                }
            }

            // The new records are appended before this search, so an old load-more row always sits
            // at index 1 or later.
            if (findPosition > 0) {
                item.itemSubList.removeAt(findPosition)
            }

            //非末页，则需要添加LoadMore
            if (hasNext) {
                // The new load-more row is appended last, after the records that were just added.
                item.itemSubList.add(object : GenMemberLoadMoreDslItem() {
                    init {
                        // The click rewinds pendingToggle to the page just shown, so the refresh
                        // call increments it to the next page. A click while that next page is
                        // still pending (pendingToggle == page + 1) is ignored.
                        itemClick = {
                            if (item.pendingToggle != page + 1) {
                                item.pendingToggle = page
                                expend(item, true)
                            }
                        }
                    }
                })
            }

            //更新dependItemList
            item.updateItemDepend()
        }

    }


    /**
     * Observed with the fragment's own lifecycle, not the view's, for both event keys.
     */
    override fun initClick() {
        // A father bound on RelateParentFragment reloads the list as a delete does, so the member's menu drops 关联父亲.
        for (event in listOf("EVENT_MEMBER_DELETE", RelateParentFragment.BIND_SUCCESS_KEY)) LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(event)
            .observe(this) {
                // The event is sticky, so only a member Data payload (or a bind's true) triggers a reload, including
                // one delivered on subscription.
                if (it !is GenGroupDataMembersModel.Data && it != true) return@observe

                // Empties the list at once, before the reload's response arrives.
                adapter.clearItems()
                adapter.notifyDataChanged()

                getData()

                // Asks other subscribers to refetch their info after the change.
                LiveDataBus.getInstance()
                    .getOrCreateStickyLiveData("EVENT_RE_GET_INFO")
                    .postValue(true)

            }
    }

    override fun initData() {
        // The first load. initData is also the reload hook for pre-filled member items.
        getData()
    }

    override fun initView(view: View) {
        // The adapter is attached before any response can call notifyDataChanged.
        binding.recyclerView.adapter = adapter


    }

    /**
     * Fetches all generation groups of groupId and rebuilds the adapter from the response.
     */
    private fun getData() {
        val api = GetGenMemberGroupApi(groupId ?: "")
        val liveData = MutableLiveData<BaseModel>()
        val method = HttpMethod.GET
        // Unlike expend, this request is bound to the fragment rather than to its view lifecycle.
        var request: HttpRequest<*>? = EasyHttp.get(this)
        if (method == HttpMethod.POST) {
            request = EasyHttp.post(this)
        }
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        if (request != null) {
            request.api(api).request(object : OnHttpListener<GenGroupMembersModel> {
                override fun onHttpSuccess(result: GenGroupMembersModel) {
                    DialogManager.getInstance().dismiss()
                    if (result.code != 200) {
                        return
                    }
                    liveData.postValue(result)
                }

                override fun onHttpEnd(call: Call?) {
                    DialogManager.getInstance().dismiss()
                    super.onHttpEnd(call)
                }

                override fun onHttpFail(e: Exception?) {
                    DialogManager.getInstance().dismiss()
                    when (e) {
                        null -> toastOnUiThread("未知异常")
                        is RequestHandler.MyException -> toastOnUiThread(e.message)
                        is IOException -> LogUtils.e(e)
                        else -> toastOnUiThread("App响应异常")
                    }
                }
            })
        }

        liveData.observe(this) { data ->
            val genGroupMembers = data as GenGroupMembersModel
            // Each successful response replaces the list instead of appending to it.
            adapter.clearItems()
            (genGroupMembers.result ?: ArrayList()).forEach { item ->
                val groupItem = object : GenMemberGroupDslItem(item) {
                    init {
                        // Inside the object, `this` is the group item itself, so expanding a row
                        // loads that row's own members.
                        itemLoadSubList = {
                            expend(this)
                        }
                    }
                }

                // Rows pre-filled here have children, so their first expand makes no request and
                // shows no load-more row.
                if (item.memberList != null) {
                    val list = ArrayList<DslAdapterItem>()
                    item.memberList?.forEach {
                        GenMemberItem(it, this@GenMemberGroupFragment, requireContext())
                            .apply {
                                // initData calls getData, so a generation update rebuilds the
                                // whole list.
                                onUpdateGenSuccess = { initData() }
                            }
                            .let { memberItem -> list.add(memberItem) }
                    }
                    groupItem.itemSubList = list
                }

                adapter.addLastItem(groupItem)

                //默认加载时折叠
                groupItem.itemGroupExtend = false
            }

            // Notified once, after all the group rows are added.
            adapter.notifyDataChanged()
        }
    }


    override fun layout(): Int {
        return R.layout.fragment_gen_member_group
    }
}
