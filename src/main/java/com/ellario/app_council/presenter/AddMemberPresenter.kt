/*
 * Validates the inputs for adding a member, shows a loading dialog, then sends the add request
 * inside the view's lifecycle scope. It reports success or the failure message back to the view. A
 * second request searches members by an optional name with paging, and forwards its result or
 * error message to the view the same way.
 */
package com.ellario.app_council.presenter

import androidx.lifecycle.lifecycleScope
import app.contract.MemberContract
import app.service.ApiServiceFactory
import app.util.toastOnUiThread
import com.telsalix.app_bxy_common.common.BasePresenter
import com.telsalix.app_bxy_common.http.APIManager
import com.telsalix.app_bxy_common.utils.DialogManager

class AddMemberPresenter: BasePresenter<MemberContract.MemberView>(), MemberContract.MemberPresenter {
    override fun requestAddMember(
        id: String?,
        roleKey: String?,
        rolePermissionValue: String?,
        sort: String?,
        stId: String?
    ) {
        // The checks run in order and stop at the first missing value, so only one toast appears;
        // for example, with both stId and roleKey null, only the first prompt shows.
        if (stId == null) {
            toastOnUiThread("请先选择对应名字的族员")
            return
        } else if (roleKey == null || sort == null) {
            toastOnUiThread("请选择身份")
            return
        } else if (rolePermissionValue == null) {
            toastOnUiThread("请选择权限")
            return
        }
        DialogManager.getInstance().showLoading()
        // A null id is sent as an empty string.
        APIManager.requestWithCoroutine(view?.lifecycleScope, {ApiServiceFactory.createService().addGroupAdmin(id ?: "", roleKey, rolePermissionValue, sort.toString(), stId)},{
            view?.requestAddMemberSuccess()
        },{ code: Int, msg: String ->
            view?.requestAddMemberFailure(msg)
            true
        })

    }

    /**
     * Unlike the add request, this one does no input checks and shows no loading dialog.
     */
    override fun requestMemberName(id: String, name: String?, pageIndex: Int, pageSize: Int, queryType: Int) {
        APIManager.requestWithCoroutine(view?.lifecycleScope, {
            ApiServiceFactory.createService().queryTrees(id, pageIndex, pageSize, queryType, name)},{
            view?.requestQueryMemberNameSuccess(it)
        },{ code: Int, msg: String ->
            view?.requestQueryMemberNameFailure(msg)
            true
        })
    }

}
