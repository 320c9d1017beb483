package com.telsalix.app_bxy_main.model.memory

import java.io.Serializable

/**
 * 文件分组对象
 */
data class MemoryFileAddModel(
    var description: String = "",
    var id: String = "",
    var items: ArrayList<FileItemModel> = ArrayList()
) : Serializable
