/*
 * Base activity that registers two single-permission request launchers as fields, so they exist
 * before the activity starts, and logs permission outcomes from both those launchers and the older
 * request-code callback.
 */
package com.telsalix.app_bxy_common.ui

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.util.logWarning

open class BaseActivity : AppCompatActivity() {

    // Register the permissions launcher, with callback
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                logWarning("--------- requestPermissionLauncher = $isGranted")
            } else {
                logWarning("--------- requestPermissionLauncher = !$isGranted")
            }
        }

    /**
     * Second launcher with the same logging-only callback, told apart only by its log tag.
     */
    val requestPermissionLauncher2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                logWarning("--------- requestPermissionLauncher2 = $isGranted")
            } else {
                logWarning("--------- requestPermissionLauncher2 = !$isGranted")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Each name is passed to checkSelfPermission; no request dialog is shown here.
     */
    open fun requestPermission(vararg permission: String) {
        permission.forEach {
            checkSelfPermission(it)
        }

    }

    // 旧Api
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 2000 gets extra handling, a log line; other codes go to super alone.
        when (requestCode) {
            2000 -> { // 申请权限的响应码
                logWarning("----------------permissions $requestCode $permissions $grantResults")
            }
        }
    }

}
