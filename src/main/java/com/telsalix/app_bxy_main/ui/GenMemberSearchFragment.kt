package com.telsalix.app_bxy_main.ui

import android.view.View
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_main.R
import app.databinding.GenMemberSearchFragmentBinding

/**
 * 管理族人页的搜索结果：名字含 name 的成员，行与世代分组里的相同。
 */
class GenMemberSearchFragment() : BaseFragment<GenMemberSearchFragmentBinding>() {

    constructor(groupId: String, name: String) : this() {
        this.groupId = groupId
        this.name = name
    }

    var groupId: String? = null
    var name: String? = null
    private lateinit var members: GenMemberPages

    override fun layout() = R.layout.fragment_gen_member_search

    override fun initView(view: View) {
        members = GenMemberPages(this, binding.container, groupId, name)
    }

    override fun initClick() {}

    /** Lists the members of a new name (before the page is drawn, it is kept for its first list). */
    fun search(name: String) {
        this.name = name
        if (::members.isInitialized) members.apply { this.name = name }.load()
    }

    override fun initData() {
        members.load()
    }
}
