/*
 * Names the genealogy permissions; label is only a constructor parameter, not a stored property.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 族谱定义的权限
 * */
enum class GenPermission(label:String) {
    EDITGENEALOGYINFO("编辑族谱信息"),
    EDITCLANMEMBERINFO("编辑组员资料"),
    IDENTITYREVIEWER("族员身份认证审核"),
    GROUPBOARDSETTINGS("家族群公告设置")
}
