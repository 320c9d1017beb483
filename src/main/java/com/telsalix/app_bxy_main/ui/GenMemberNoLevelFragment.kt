/*
 * Lists a genealogy's members without grouping them by generation, using GenMemberPages; the
 * search page uses the same class. GenMemberPages adds a RecyclerView to the frame it is given and
 * requests members one page at a time for a group id and an optional name. It appends a load-more
 * row while more members remain. A member row's update callback, or a bus event for a deleted
 * member or a bound parent, reloads the list from page 1.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.dsladapter.DslAdapter
import com.telsalix.app_bxy_common.api.GetGenMemberGroupDataApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_main.R
import com.telsalix.app_bxy_main.adapter.GenMemberItem
import com.telsalix.app_bxy_main.adapter.GenMemberLoadMoreDslItem
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.GenMemberNoLevelBinding
import app.viewmodel.HttpUtils

/**
 * 全部族人：不按世代分组（isNoGeneration = 1）列出族谱的成员，行与世代分组里的相同（GenMemberItem）。
 * 管理族人页（GenMemberIndexFragment）的第二个分页。
 */
class GenMemberNoLevelFragment() : BaseFragment<GenMemberNoLevelBinding>() {

    /** Puts groupId in the arguments, where the fragment that the system makes again finds it. */
    constructor(groupId: String) : this() {
        arguments = bundleOf("groupId" to groupId)
    }

    /**
     * The group id is read from the arguments on each access. It is null when the fragment was
     * made with the empty constructor and given no arguments.
     */
    val groupId: String? get() = arguments?.getString("groupId")
    private lateinit var members: GenMemberPages

    override fun layout() = R.layout.fragment_gen_member_no_level

    override fun initView(view: View) {
        // A null name requests members of every name. This must run in initView, before initData
        // calls load, because members is lateinit.
        members = GenMemberPages(this, binding.frameLayout, groupId, null)
    }

    override fun initClick() {}

    override fun initData() {
        members.load()
    }
}

/**
 * 成员分页列表：放进 frame 的列表，按名字（name 为空则全部）一页一页请求族谱的成员；末尾的“加载更多”取下一页。
 * 删除、修改世系或关联父亲后重新请求第一页。
 */
internal class GenMemberPages(private val owner: Fragment, frame: FrameLayout, private val groupId: String?, var name: String?) {
    private val adapter = DslAdapter()

    init {
        frame.addView(RecyclerView(frame.context).also {
            it.layoutManager = LinearLayoutManager(frame.context)
            it.adapter = adapter
        })
        for (event in listOf("EVENT_MEMBER_DELETE", RelateParentFragment.BIND_SUCCESS_KEY)) LiveDataBus.getInstance()
            .getOrCreateStickyLiveData(event).observe(owner.viewLifecycleOwner) {
                // Only a deleted member's data, or true from the parent binding, triggers a
                // reload; any other posted value is ignored.
                if (it is GenGroupDataMembersModel.Data || it == true) load()
            }
    }

    fun load(page: Long = 1) {
        val api = GetGenMemberGroupDataApi(groupId ?: "", 1, null)
        api.name = name
        // The same page number goes into the page, pageNo and pageIndex fields of the request.
        api.page = page
        api.pageNo = page
        api.pageIndex = page
        HttpUtils.get<GenGroupDataMembersModel>(api, owner.viewLifecycleOwner).observe(owner.viewLifecycleOwner) { result ->
            val records = result.result?.takeIf { api.name == name } ?: return@observe // an answer to an earlier name is late
            // the first page replaces the rows; a later one comes after them, in place of 加载更多
            if (page == 1L) adapter.clearItems() else adapter.dataItems.lastOrNull { it is GenMemberLoadMoreDslItem }?.let { adapter.removeItem(it) }
            records.records?.forEach {
                // A row's successful update calls load() with no argument, which clears the list
                // and starts again from page 1.
                adapter.addLastItem(GenMemberItem(it, owner, owner.requireContext()).apply { onUpdateGenSuccess = { load() } })
            }
            // For example, with total 45 and size 20: at current 2, 45 − 40 = 5, so a load-more
            // row is added; at current 3, 45 − 60 is negative, so none is added. The row asks for
            // this call's page + 1.
            if (records.total - records.current * records.size > 0) {
                adapter.addLastItem(GenMemberLoadMoreDslItem().apply { itemClick = { load(page + 1) } })
            }
            // The adapter is refreshed once, after all rows have been removed or added.
            adapter.notifyDataChanged()
        }
    }
}
