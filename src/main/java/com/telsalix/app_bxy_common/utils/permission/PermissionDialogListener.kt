/*
 * Callbacks through which BxyPermissionDialog reports accept, refusal or a full grant.
 */
package com.telsalix.app_bxy_common.utils.permission

interface PermissionDialogListener {
    fun onAccept()
    fun onRefuse()
    fun onAllGranted()
}
