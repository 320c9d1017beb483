/*
 * Describes one selectable visibility option, which defaults to OPEN_ALL, together with its
 * assigned user list. The openTypeEnum getter resolves the stored string through
 * MemoryOpenTypeEnum.getEnum.
 */
package com.telsalix.app_bxy_main.model.memory

import java.io.Serializable
import java.util.ArrayList

data class MemoryOpenTypeModel(var description: String = "",
                               var openType: String = "OPEN_ALL",
                               var title: String = "公开",
                               var isSelected: Boolean = false,
                               var userList: ArrayList<MemoryAssignsModel> = arrayListOf()) : Serializable {

    //获取openType枚举
    val openTypeEnum: MemoryOpenTypeEnum
        get() {
            // An openType outside the three matched names yields OPEN_ASSIGN.
            return MemoryOpenTypeEnum.OPEN_ALL.getEnum(openType)
        }
}
