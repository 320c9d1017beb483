/*
 * Lets the user choose who may read a topic (everyone, only themselves, or a picked set of
 * genealogy users) and then returns or saves that choice. With no topic id, or in edit mode, the
 * right-hand button hands the visibility type and user list back to the previous screen; otherwise
 * it sends them to the server. When a topic id is given, loading runs a detail request and then a
 * readable-user request that share one loading dialog. userList is the shared state behind both
 * the displayed names and the save request. The fragment registers on the event bus in initView
 * and unregisters in onDestroy.
 */
package com.telsalix.app_bxy_main.ui.warn

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentWarnDetailUserLimitBinding
import app.router.PageRouteWithLevel
import app.util.bundle
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.base.BaseFragment
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.model.evrotra.EvrotraTopicOvertEnum
import com.telsalix.app_bxy_common.model.evrotra.EvrotraUserModel
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.EventBusHelper
import com.telsalix.app_bxy_common.widget.enableBackFinish
import com.telsalix.app_bxy_main.R

@PageRouteWithLevel(pageUrl = "app_bxy_main_WarnDetailUserLimitFragment")
class WarnDetailUserLimitFragment: BaseFragment<FragmentWarnDetailUserLimitBinding>() {

    var id by bundle<String>("id")

    private var isEdit by bundle<Boolean?>("isEdit")

    private var evrotraGroupId by bundle<String>("evrotraGroupId")

    var userList = arrayListOf<EvrotraUserModel>()

    private var overtTypeName by bundle<String>("overtTypeName")

    var currentOvert: EvrotraTopicOvertEnum = EvrotraTopicOvertEnum.GENEALOGY
        set(value) {
            field = value
            // Every assignment, including the one from the server detail, pushes the new type
            // straight into the layout binding.
            binding.warnTopicEnum = field
        }

    /**
     * 名字为空时同时清空已选用户
     */
    var selectedNames: String = ""
        set(value) {
            field = value
            // Because refreshSelectedNames yields an empty string for the All and Myself types,
            // choosing either of them also discards any users picked earlier.
            if (value.isEmpty()) userList.clear()
            binding.warnTopic = value
        }

    private var userSelectedList by bundle<ArrayList<EvrotraUserModel>>("userSelectedList")

    override fun layout() = R.layout.fragment_warn_detail_user_limit

    override fun initData() {
        requestWarnDetail()
    }

    override fun initClick() {
        binding.bar.enableBackFinish()
        binding.bar.rightText.setOnClickListener {
            // The result goes back through the previous entry's savedStateHandle under
            // "selectedLimitPair" as a pair of the type and the user list; no request is made.
            if (id.isNullOrEmpty() == true || isEdit == true){
                navController.previousBackStackEntry?.savedStateHandle?.set("selectedLimitPair", currentOvert to userList)
                navController.navigateUp()
                return@setOnClickListener
            }
            requestLimitAdd()
        }
        binding.overtAll.setOnClickListener {
            currentOvert = EvrotraTopicOvertEnum.ALL
            this.refreshSelectedNames()
        }
        binding.overtMyself.setOnClickListener {
            currentOvert = EvrotraTopicOvertEnum.MYSELF
            this.refreshSelectedNames()
        }
        binding.overtGenealogy.setOnClickListener {
            currentOvert = EvrotraTopicOvertEnum.GENEALOGY
            // The observer is attached to this entry's "selectedList" before navigating, so a list
            // stored there replaces userList and refreshes the names once this screen is shown
            // again.
            navController.currentBackStackEntry?.savedStateHandle?.getLiveData<ArrayList<EvrotraUserModel>>("selectedList")?.observe(viewLifecycleOwner) { selected ->
                userList.clear()
                userList.addAll(selected)
                refreshSelectedNames()
            }
            // The id argument is passed only when a topic id exists; the current userList is
            // always passed as the preselection.
            if (id.isNullOrEmpty()) {
                navController.navigateWithArgs("app_bxy_main_WarnDetailUserLimitListFragment", "evrotraGroupId" to evrotraGroupId, "userSelectedList" to userList)
            }else {
                navController.navigateWithArgs("app_bxy_main_WarnDetailUserLimitListFragment", "id" to id.orEmpty(),"evrotraGroupId" to evrotraGroupId, "userSelectedList" to userList)
            }
        }
    }

    override fun initView(view: View) {
        // Users passed in the arguments seed the selection before any server data arrives.
        this.userSelectedList?.let {
            userList.addAll(it)
            this.refreshSelectedNames()
        }
        EventBusHelper.register(this@WarnDetailUserLimitFragment)
    }

    /**
     * 刷新并展示选择限制的名字
     */
    private fun refreshSelectedNames() {
        // Nicknames are joined with commas, so users "A" and "B" show as "A,B"; other types show
        // nothing.
        selectedNames = if (currentOvert == EvrotraTopicOvertEnum.GENEALOGY) {
            var names = ""
            userList.forEachIndexed {index, it ->
                if (index != 0) names += ","
                names += it.nickName
            }
            names
        }else ""
    }

    private fun requestWarnDetail() {
        if (id.isNullOrEmpty()) {
            // New topics have no server record, so the type comes from the overtTypeName argument.
            currentOvert = EvrotraTopicOvertEnum.ALL.getEnum(overtTypeName)
            return
        }
        DialogManager.getInstance().showLoading()
        // The id was checked non-empty just above. On success the loading dialog stays open until
        // requestCanReadUserList finishes or fails.
        APIManager.requestWithCoroutine(lifecycleScope, { APIManager.createApiService().getTopicDetail(id!!)}, { data ->
            currentOvert = data.evrotraTopicOvertEnum
            requestCanReadUserList()
        }, { code, msg ->
            DialogManager.getInstance().dismiss()
            msg.toastOnUiThread()
            true
        })
    }

    private fun requestCanReadUserList() {
        id?.let {
            APIManager.requestWithCoroutine(lifecycleScope, { APIManager.createApiService().getOverTopic(it)}, { data ->
                userList.clear()
                userList.addAll(data.userList)
                this.refreshSelectedNames()
                DialogManager.getInstance().dismiss()
            }, { code, msg ->
                DialogManager.getInstance().dismiss()
                msg.toastOnUiThread()
                true
            })
        }
    }

    /**
     * 添加新的限制
     */
    private fun requestLimitAdd() {
        id?.let {
            // User ids are comma-joined, so ids 3 and 7 become "3,7"; an empty userList sends an
            // empty string.
            var ids = ""
            userList.forEachIndexed {index, it ->
                if (index != 0) ids += ","
                ids += it.userId
            }
            DialogManager.getInstance().showLoading()
            APIManager.requestWithCoroutine(lifecycleScope, { APIManager.createApiService().getEvrotraUserAdd(it, currentOvert.name, ids)}, { data ->
                EventBusHelper.post("EVROTRA_LIMIT_UPDATE_SUCCESS" to it)
                DialogManager.getInstance().dismiss()
                navController.navigateUp()
            }, { code, msg ->
                DialogManager.getInstance().dismiss()
                msg.toastOnUiThread()
                true
            })
        }
    }

    override fun onDataSynEvent(event: Pair<String, Any?>) {
        super.onDataSynEvent(event)
        // The detail is reloaded only when the event's String payload matches this topic's id;
        // other payload types, or an empty id here, are ignored.
        if (event.first == "EVROTRA_GROUP_LIMIT_UPDATE_SUCCESS") {
            val data = event.second as? String ?: return
            if (id.isNullOrEmpty() == true) return
            if (data != id) return
            requestWarnDetail()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this@WarnDetailUserLimitFragment)
    }
}
