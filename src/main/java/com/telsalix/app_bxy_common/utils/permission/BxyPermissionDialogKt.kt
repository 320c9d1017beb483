/*
 * Requests several permission groups at once and shows a description popup built from the groups
 * that are still missing, plus a settings prompt when the request is denied. Each group is a
 * Triple of display name, usage text and permission array, such as those in PermissionGroups. The
 * JvmName fixes the Java class name of these top-level members.
 */
@file:JvmName("BxyPermissionDialogKt")

package com.telsalix.app_bxy_common.utils.permission

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.telsalix.app_bxy_common.utils.DialogUtils
import com.telsalix.app_bxy_common.widget.pop.TitleContentPopup
import app.permission.popup.PermissionDescriptionPopup
import permissions.PermissionCallback
import permissions.PermissionRequester

/**
 * Built once, on first use, from whatever activity is on top at that moment. That
 * activity must be a FragmentActivity.
 */
val popup: TitleContentPopup by lazy { TitleContentPopup(ActivityUtils.getTopActivity() as FragmentActivity) }

/**
 * Calls onAllGranted directly when every permission of every group is granted. Otherwise it
 * requests them through PermissionRequester with a rationale popup, and calls onFailure after any
 * denial once the user closes the settings prompt.
 */
@SuppressLint("RtlHardcoded")
fun Context.requestPermissions(
    permissionsList: List<Triple<String, String, Array<String>>>,
    onAllGranted: (() -> Unit)? = null,
    onFailure: (() -> Unit)? = null
) {
    val permissions = arrayListOf<String>()
    permissionsList.forEach {
        permissions.addAll(it.third)
    }
    if (PermissionRequester.isGranted(this, permissions)) {
        onAllGranted?.invoke()
        return
    }
    val needRequestList = mutableListOf<Triple<String, String, Array<String>>>()
    permissionsList.forEach {
        if (!PermissionRequester.isGranted(this, it.third)) {
            needRequestList.add(it)
        }
    }
    // The title and description cover only the ungranted groups. For example, with camera and mic
    // missing the title is 获取相机,麦克风权限使用说明 and there are two description lines, each starting with
    // the group name plus 权限. A single group gives 获取相机权限使用说明 and just its usage text.
    var title = "获取"
    var description = ""
    val permissionsRequest = arrayListOf<String>()
    needRequestList.forEachIndexed { index, it ->
        title += it.first
        if (needRequestList.size > 1) {
            description += "${it.first}权限"
        }
        description += it.second
        if (index != needRequestList.lastIndex) {
            title += ","
            description += "\n"
        }
        permissionsRequest.addAll(it.third)
    }
    // When no group is missing on its own check, the function returns without prompting and
    // without calling either callback.
    if (permissionsRequest.isEmpty()) return
    title += "权限使用说明"
    // The request lists every permission from all groups, while the rationale text is built only
    // from the missing ones.
    PermissionRequester.requestWith(this)
        .permissions(permissions)
        .rationale(
            PermissionDescriptionPopup(title, description)
        ).request(object : PermissionCallback {
            // A partial grant does not call onAllGranted.
            override fun onGranted(permissions: List<String>, all: Boolean) {
                if (all) {
                    onAllGranted?.invoke()
                }
            }

            override fun onDenied(permissions: List<String>, all: Boolean) {
                super.onDenied(permissions, all)
                // Any denial shows this prompt. Both buttons call onFailure, and only the confirm
                // button also opens the app's settings page.
                DialogUtils.showBaseDialog(
                    context = this@requestPermissions,
                    title = "",
                    content = "由于您拒绝了权限,再次开启需要前往设置主动打开",
                    sure = "确定",
                    onSure = {
                        AppUtils.launchAppDetailsSettings()
                        onFailure?.invoke()
                    },
                    onCancel = {
                        onFailure?.invoke()
                    }
                )
            }
        })
}
