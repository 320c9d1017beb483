package com.telsalix.lib_common.utils

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PermissionUtils

/**
 * Asks for permissions (names or utilcode groups such as "STORAGE") and runs onPermissionGranted
 * once all are granted, onPermissionDenied otherwise.
 */
abstract class PermissionTask {
    open fun onPermissionGranted() {}

    open fun onPermissionDenied() {}

    fun request(activity: FragmentActivity, vararg permissions: String) {
        PermissionUtils.permission(*permissions).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = onPermissionGranted()
            override fun onDenied() = onPermissionDenied()
        }).request()
    }
}
