/*
 * One dialog row: permissions asked for together, plus a mutable selection and switch visibility.
 */
package com.telsalix.app_bxy_common.utils.permission

class PermissionItem(
    val permissions: List<String>, val title: String, val desc: String,
    var checked: Boolean = true, var toggleable: Boolean = true
)
