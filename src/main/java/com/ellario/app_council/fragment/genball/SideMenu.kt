/*
 * Renders one side-menu entry and decides what its button does. btnIsCanClick reads the entry's
 * data flags and status to decide whether the entry is usable. It runs at bind time to set enable,
 * and on click, where it also shows the matching prompt dialog. A click that passes that gate is
 * then routed by key: a phone call, a print purchase page, a lock check, or a version lookup over
 * HTTP. Any other key goes to goView, which navigates to the entry's path with stid and groupId.
 */
package com.ellario.app_council.fragment.genball

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.angcyo.dsladapter.DslAdapterItem
import com.angcyo.dsladapter.DslViewHolder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.ellario.app_council.R
import com.ellario.app_council.model.CelebrityEnum
import com.hjq.http.EasyHttp
import com.hjq.http.listener.OnHttpListener
import com.hjq.http.model.HttpMethod
import com.hjq.http.request.HttpRequest
import com.telsalix.app_bxy_common.api.StepApi
import com.telsalix.app_bxy_common.base.AppConfig
import com.telsalix.app_bxy_common.base.AppFonts
import com.telsalix.app_bxy_common.dialog.showTextDialog
import com.telsalix.app_bxy_common.model.StepModel
import com.telsalix.app_bxy_common.net.RequestHandler
import com.telsalix.app_bxy_common.utils.DialogManager
import com.telsalix.app_bxy_common.utils.UserModelManager
import com.telsalix.app_bxy_common.utils.permission.PermissionGroups
import com.telsalix.app_bxy_common.utils.permission.requestPermissions
import com.telsalix.lib_common.utils.NavGraphBuilder
import okhttp3.Call
import app.council.binding.AdapterSideBinding
import app.util.navigateWithArgs
import app.util.toastOnUiThread
import java.io.IOException

class SideMenu(
    val sideItem: SideItem,
    val groupId: String,
    val stid: String,
): DslAdapterItem() {
    init {
        itemLayoutId = R.layout.adapter_side
    }

    /**
     * Returns true only when data is present and its isClick is 1. Otherwise statu and isHave pick
     * a prompt type: statu 1 with isHave 0 gives UPGRADE, statu 1 with isHave 1 and isClick 0
     * gives NO_PERMISSION, and statu 0 with isHave 1 matches no type. When isClickView is set, the
     * first message in msg with that type is shown as a dialog whose confirm opens the privilege
     * introduction page. Missing data, no matching message and every other path return false.
     */
    private fun btnIsCanClick(isClickView: Boolean = false): Boolean {
        sideItem.data?.apply {
            val list = sideItem.msg
            if (isClick == 1) {
                return true
            } else {
                var type = ""
                // result only feeds the dialog title; for NO_PERMISSION it keeps this default.
                var result = "开通"
                if (sideItem.statu == 0 && isHave == 0) {
                    type = "OPEN" //开通
                    result = "开通"
                }
                if (sideItem.statu == 1 && isHave == 0) {
                    type = "UPGRADE" //升级
                    result = "升级"
                }
                if (sideItem.statu == 1 && isHave == 1 && isClick == 0) {
                    type = "NO_PERMISSION" //没权限
                }
                if (type.isNotBlank()) list.forEach {
                    if (it.type == type) { //找到该type的提示
                        if (isClickView) {
                            ActivityUtils.getTopActivity().showTextDialog(it.text.orEmpty(), listener = {
                                NavGraphBuilder.controller.navigateWithArgs("app_bxy_council_PrivilegeIntroduceFragment", "groupId" to groupId)
                            }, showConfirm = true, title = "${result}家族委员会系统", showCancel = true)
                        }
                        // Returning here stops at the first matching message, so only one dialog
                        // opens.
                        return false
                    }
                }
            }
        }
        return false

    }

    private fun goView() {
        // isCanEdit comes from the parsed role enum, while isManager compares the raw roleKey
        // string, so the two flags are derived separately.
        val isManage = sideItem.roleEnum!=CouncilPermissionEnum.COMMON
        NavGraphBuilder.controller.navigateWithArgs(
            sideItem.path, "stid" to  stid , "groupId" to  groupId, "isManager" to (sideItem.roleKey != "COMMON"),
            "type" to sideItem.key, "detailNoBtn" to true, "isCanEdit" to isManage)
    }

    @SuppressLint("MissingPermission")
    override fun onItemBind(
        itemHolder: DslViewHolder,
        position: Int,
        adapterItem: DslAdapterItem,
        payloads: List<Any>
    ) {
        super.onItemBind(itemHolder, position, adapterItem, payloads)
        val v = DataBindingUtil.bind<AdapterSideBinding>(itemHolder.itemView)
        v?.sideItem = sideItem
        // Binding passes false so no dialog appears while the list is bound; the result is written
        // onto the SideItem that the binding already holds.
        v?.sideItem?.enable = btnIsCanClick()
        v?.button?.typeface = AppFonts.baseTypeface

        v?.button?.setOnClickListener {
            if (!btnIsCanClick(true)) { return@setOnClickListener }


            // Common members on the exclusive service entry get a phone call to kePhone once the
            // call permission is granted, instead of navigation.
            if (sideItem.roleKey == "COMMON" && sideItem.key == "EXCLUSIVE_KF") {
                ActivityUtils.getTopActivity().requestPermissions(arrayListOf(PermissionGroups.callGroup), {
                    PhoneUtils.call(sideItem.kePhone.orEmpty())
                }, null)
                return@setOnClickListener
            }
            if (sideItem.key == CelebrityEnum.BUY_PRINT_GENEALOGY.type) {
                // The print page receives type 2 for this purchase entry.
                val arg = arrayOf("groupId" to groupId, "type" to 2)
                NavGraphBuilder.controller.navigateWithArgs(sideItem.path, *arg)
                return@setOnClickListener
            }


            // Looks up the cached genealogy with this groupId; a missing list or group counts as
            // unlocked, and only the edit-info entry is blocked when locked.
            val hasLock = (UserModelManager.getInstance().genealogyLiveData.value?.find { it.id == groupId })?.isLock == 1
            if (hasLock && "EDITGENEALOGYINFO" == sideItem.key) {
                toastOnUiThread(AppConfig.lockedTreeMessage)
                return@setOnClickListener
            }

            if (sideItem.key == CelebrityEnum.ORDER_PRINT_GENEALOGY.type) {
                // 查询是否已有版本，有则直接进入，否则进入版本列表
                val api = StepApi(groupId)
                val method = HttpMethod.GET
                // The response is handed over through this LiveData, and the observer below picks
                // the navigation once a value arrives.
                val live = MutableLiveData<StepModel>()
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
                    request.api(api).request(object : OnHttpListener<StepModel> {
                        override fun onHttpEnd(call: Call?) {
                            DialogManager.getInstance().dismiss()
                            super.onHttpEnd(call)
                        }

                        // Every outcome dismisses the loading dialog; IOException failures are
                        // only logged, while other failures show a toast.
                        override fun onHttpFail(e: Exception?) {
                            DialogManager.getInstance().dismiss()
                            when (e) {
                                null -> toastOnUiThread("未知异常")
                                is RequestHandler.MyException -> toastOnUiThread(e.message)
                                is IOException -> LogUtils.e(e)
                                else -> toastOnUiThread("App响应异常")
                            }
                        }

                        override fun onHttpSuccess(result: StepModel) {
                            DialogManager.getInstance().dismiss()
                            val code = result.code
                            // Only a 200 code posts the result, so any other code leaves the click
                            // with no navigation.
                            if (code == null || code != 200) {
                                return
                            }
                            live.postValue(result)
                        }
                    })
                }
                // isHaveVersion 1 goes straight to the entry's page through goView; anything else,
                // including a null result, opens the version list with the same arguments but
                // without isCanEdit.
                live.observe(this) { model ->
                    if (model?.result?.isHaveVersion == 1) {
                        goView()
                    } else {
                        NavGraphBuilder.controller.navigateWithArgs("has_version_list_HasVersionListFragment",
                            "stid" to  stid , "groupId" to  groupId, "isManager" to (sideItem.roleKey != "COMMON"),
                            "type" to sideItem.key, "detailNoBtn" to true)
                    }
                }

                return@setOnClickListener
            }
            goView()

        }
    }
}
