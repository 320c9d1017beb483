/*
 * Lets the user pick one member of a group and link them as the father of a target person.
 * Arguments supply the group and target; loadMembers builds a MembersAdapter and hands it, with
 * the shared request object, to a child GenGroupMembersFragment that shows the list. The title's
 * right button confirms the selected member and calls bindParent, which posts the link and, on a
 * 200 reply, raises a sticky bus flag and returns to the previous page.
 */
package com.telsalix.app_bxy_main.ui

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FragmentUtils
import com.hjq.http.EasyHttp
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.adapter.BasePageAdapter
import com.telsalix.app_bxy_common.api.GetGenMemberGroupDataApi
import com.telsalix.app_bxy_common.api.RelateParentApi
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.model.GenGroupDataMembersModel
import com.telsalix.app_bxy_main.R
import com.telsalix.lib_common.utils.LiveDataBus
import app.databinding.AdapterRelateParentBinding
import app.databinding.RelateParentBinding
import com.lxj.xpopup.XPopup
import app.router.PageRouteWithLevel
import app.util.toastOnUiThread

@PageRouteWithLevel(pageUrl = "app_bxy_main_ui_RelateParentFragment")
class RelateParentFragment : BaseFragment<RelateParentBinding>() {
    private lateinit var targetName: String
    private lateinit var targetId: String
    internal lateinit var groupId: String
    /**
     * Read by MembersAdapter to walk and redraw the loaded rows, so it must be the adapter the
     * child fragment is showing.
     */
    lateinit var mAdapter: BasePageAdapter<GenGroupDataMembersModel.Data, AdapterRelateParentBinding>
    /**
     * Carries the search filters for the member query; reused by loadMembers until the empty view
     * replaces it.
     */
    private var api = GetGenMemberGroupDataApi()
    companion object {
        // Sticky bus key set to true after a successful bind, so a page that subscribes later
        // still receives it.
        const val BIND_SUCCESS_KEY = "RelateParentFragment_BIND_SUCCESS"
    }

    override fun layout() = R.layout.fragment_relate_parent

    override fun initView(view: View) {
        binding.titleView.setRightTextSetShape(com.telsalix.app_bxy_common.R.drawable.shape_edit_main)
    }

    override fun initClick() {
        binding.titleView.setLeftIconClick { navController.navigateUp() }
        // If no loaded member is selected the click does nothing; otherwise confirming passes the
        // chosen member's id as the parent.
        binding.titleView.setRightTextClick {
            // The last selected member is the one offered for binding
            mAdapter.snapshot()
                .lastOrNull { it?.selected ?: false }
                ?.let { data ->
                    XPopup.Builder(requireContext())
                        .asConfirm("提示",
                            "是否确认关联“${data.name}”为“${targetName}”的父亲？一旦关联，列表中将不再提示“关联父亲”按钮。",
                            "取消","确定",
                            { bindParent(targetName, targetId, data.surname, data.surnameId, data.id) },
                            {}, false).show()
                } ?: return@setRightTextClick
        }
        binding.emptyText.setOnClickListener {
            // A fresh request object, so only the search box's name is set and isNoGeneration is
            // not set to null as initData does.
            api = GetGenMemberGroupDataApi()
            api.name = binding.searchInput.text.toString()
            loadMembers()
        }
    }

    override fun initData() {
        // A missing argument ends setup here, before any list is loaded.
        groupId = arguments?.getString("groupId") ?: return
        targetName = arguments?.getString("targetName") ?: return
        targetId = arguments?.getString("targetId") ?: return
        api.isNoGeneration = null
        loadMembers()
    }

    private fun loadMembers() {
        // Each load builds a new adapter and a new child fragment, so selections from the previous
        // list are dropped.
        mAdapter = MembersAdapter(
            this, requireContext(), MemberDiffCallback(), R.layout.adapter_relate_parent
        )
        FragmentUtils.replace(
            childFragmentManager,
            GenGroupMembersFragment(
                groupId, api, mAdapter,
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            ),
            R.id.fragment, false
        )
    }

    private fun bindParent(targetName: String,
                           targetId : String,
                           surname : String?,
                           surnameId : Int?,
                           memberId : String?) {
        // A null member id is sent as an empty string.
        val relateApi = RelateParentApi(targetId, memberId ?: "")
        val method = HttpMethod.POST
        val liveData = MutableLiveData<BaseModel>()
        EasyHttp.get(this)
        var request: HttpRequest<*>? = EasyHttp.post(this)
        if (method == HttpMethod.DELETE) {
            request = EasyHttp.delete(this)
        }
        if (method == HttpMethod.PUT) {
            request = EasyHttp.put(this)
        }
        // No success or failure callbacks are given, so the only signal is the LiveData, which is
        // posted only for a 200 code.
        request?.api(relateApi)?.request(RequestCallback(null, null, liveData))
        liveData.observe(this) {
            toastOnUiThread("绑定成功")
            // Posted before leaving, so listeners on this key learn of the bind.
            LiveDataBus.getInstance().getOrCreateStickyLiveData(BIND_SUCCESS_KEY).postValue(true)
            navController.navigateUp()
        }
    }
}
