/*
 * Three roles whose labels are constructor parameters, not readable properties.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 超级管理员、管理员以及族员 的角色定义
 * */
enum class TreeRoleEnumWithPermission(label:String){
    ROOT("超级管理员"),
    MANAGER("管理员"),
    MEMBER("族员")
}
