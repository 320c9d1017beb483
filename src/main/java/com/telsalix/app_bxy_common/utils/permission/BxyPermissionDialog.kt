/*
 * Shows a centered dialog that lists the permission groups not yet granted, lets the user pick
 * which ones to request, and then requests them through PermissionUtils. Builder collects
 * PermissionItems, and create() wraps them in the dialog. requestIfNeeded() either reports success
 * at once or shows the dialog through XPopup, after which viewCreated() fills the list. accept()
 * and refuse() are the dialog's button hooks and report the outcome through the listener given to
 * setDialogListener(); while that listener is null, every callback is skipped.
 */
package com.telsalix.app_bxy_common.utils.permission

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UtilsTransActivity
import com.telsalix.app_bxy_common.R
import com.telsalix.app_bxy_common.dialog.BxyCustomCenterDialog
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.LogUtils

/**
 * builder is kept for its context and its items, and the grant check over those items runs again
 * each time the view is built, so items granted in the meantime drop out.
 */
class BxyPermissionDialog(val builder: Builder) : BxyCustomCenterDialog(builder.context) {
    /**
     * Holds the distinct permissions from the last accept(); onGranted compares its size against
     * the granted list.
     */
    private val requestedPermissions = mutableListOf<String>()
    private var listener: PermissionDialogListener? = null
    /**
     * Set in viewCreated(), and accept() reads its data, so accept() relies on the view having
     * been created first.
     */
    private lateinit var permissionAdapter: PermissionAdapter

    override fun view(): Int = R.layout.view_permission_rcy
    override fun viewCreated(inflate: View) {
        val rcy = findViewById<RecyclerView>(R.id.rcy)

        PermissionUtils.getPermissions()

        permissionAdapter = PermissionAdapter(R.layout.adapter_permission_item)
        rcy.adapter = permissionAdapter

        val shouldRequestPermissions = getShouldRequestPermissions()

        //如果只有一个权限需要请求，那么隐藏 toggle 按钮
        if (shouldRequestPermissions.size == 1) {
            setTitle(shouldRequestPermissions[0].title)
            // checked is forced to true because the lone item's switch is hidden, so the user
            // cannot turn it off and accept() always requests it.
            shouldRequestPermissions[0].toggleable = false
            shouldRequestPermissions[0].checked = true
        }
        permissionAdapter.setList(shouldRequestPermissions)
        // Nothing is left to ask for, for example when everything was granted between
        // requestIfNeeded() and showing, so the dialog closes itself without calling the listener.
        if (shouldRequestPermissions.isEmpty()) {
            dismiss()
        }
    }

    /**
     * Keeps every item with at least one ungranted permission, because isGranted over the whole
     * array is true only when each permission in it is granted.
     */
    private fun getShouldRequestPermissions(): List<PermissionItem> {
        val shouldRequest = mutableListOf<PermissionItem>()
        builder.permissionItems.forEach {
            if (!PermissionUtils.isGranted(*it.permissions.toTypedArray())) {
                shouldRequest.add(it)
            }
        }
        return shouldRequest
    }

    /**
     * The dialog closes before the request starts, and only checked rows are requested, so
     * unchecked rows never count toward onAllGranted.
     */
    override fun accept() {
        dismiss()
        //无权限的，且选中的
        //获取该选中条目请求的权限
        val permissionsGroup = mutableListOf<String>()
        for (permission in permissionAdapter.data) {
            if (permission.checked) {
                permissionsGroup.addAll(permission.permissions)
            }
        }
        requestedPermissions.clear()
        // Duplicates across items are removed here. For example, two items that both hold CAMERA
        // plus one that holds RECORD_AUDIO give 2 entries, while the array passed to the request
        // still has 3.
        requestedPermissions.addAll(permissionsGroup.distinct())
        // The rationale step always asks again and shows no extra UI.
        PermissionUtils
            .permission(*permissionsGroup.toTypedArray())
            .rationale { _: UtilsTransActivity, shouldRequest: PermissionUtils.OnRationaleListener.ShouldRequest ->
                shouldRequest.again(true)
            }
            .callback(object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {
                    // Only a grant whose size matches requestedPermissions reaches onAllGranted; a
                    // partial grant calls nothing here.
                    if (requestedPermissions.size == granted.size) {
                        listener?.onAllGranted()
                    }
                }

                override fun onDenied(
                    deniedForever: List<String>, denied: List<String>
                ) {
                    LogUtils.d("onDenied ")
                    // Only a permanent denial shows the settings prompt, and a plain denial calls
                    // no listener method.
                    if (deniedForever.isNotEmpty()) {
                        var description = ""
                        for (permission in permissionAdapter.data) {
                            description += "${permission.title},"
                        }
                        XPopup.Builder(
                            ActivityUtils.getTopActivity()
                        ).asConfirm("提示",
                            "由于您拒绝了权限,再次开启需要前往设置主动打开",
                            {
                                // Confirm opens this app's system settings page and reports
                                // onAccept, while cancel reports onRefuse.
                                AppUtils.launchAppDetailsSettings()
                                listener?.onAccept()
                            },
                            {
                                listener?.onRefuse()
                            }).show()

                    }
                }
            }).request()
    }

    /**
     * Call this after setDialogListener(): when every item is already granted, onAllGranted fires
     * at once and no dialog is shown.
     */
    fun requestIfNeeded() {
        val shouldRequest = getShouldRequestPermissions()
        if (shouldRequest.isEmpty()) {
            listener?.onAllGranted()
        } else {
            XPopup.Builder(
                builder.context
            ).asCustom(this).show()
        }
    }

    /**
     *
     *  业务调用规则：
     *  1.如果权限已经获取，直接走获取逻辑
     *  2.如果一个都没有获取到，弹窗，弹窗点击拒绝，不走获取逻辑，走拒绝逻辑
     */
    fun setDialogListener(dialogListener: PermissionDialogListener): BxyPermissionDialog {
        listener = dialogListener
        return this
    }

    /**
     * The refuse button closes the dialog and reports onRefuse without requesting anything.
     */
    override fun refuse() {
        dismiss()
        listener?.onRefuse()
    }


    /**
     * Items keep the order they were added in, and the dialog lists them in that order.
     */
    class Builder(val context: Context) {
        val permissionItems = mutableListOf<PermissionItem>()
        fun addPermission(
            permission: String,
            title: String = "示例应用授权提示",
            desc: String = "",
            checked: Boolean = true
        ): Builder {
            // A single permission becomes a one-element item, so it behaves the same as
            // addPermissions with one entry.
            addPermissions(mutableListOf(permission), title, desc, checked)
            return this
        }

        fun addPermissions(
            permissions: List<String>,
            title: String = "示例应用授权提示",
            desc: String = "",
            checked: Boolean = true
        ): Builder {
            permissionItems.add(PermissionItem(permissions, title, desc, checked))
            return this
        }

        fun create(): BxyPermissionDialog {
            return BxyPermissionDialog(this)
        }
    }
}
