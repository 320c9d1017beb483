/*
 * Holds one side-menu entry: its fixed key, icon and navigation path, plus the status, role, phone
 * and prompt messages that SideMenu reads.
 */
package com.ellario.app_council.fragment.genball

class SideItem(
    val key: String,
    val icon: Int,
    val path: String,
    var enable: Boolean = false,
) {
    var data: GenNewBallSideMenuModel.Menu? = null
    var kePhone: String? = null
    var roleKey: String? = null
    var statu = 0
    var msg: List<GenNewBallSideMenuModel.Message> = ArrayList()
    /**
     * The getter re-parses roleKey on every read and treats null as empty, so the stored value is
     * never read.
     */
    var roleEnum: CouncilPermissionEnum = CouncilPermissionEnum.COMMON
        get() = CouncilPermissionEnum.COMMON.getEnum(roleKey.orEmpty())
}
