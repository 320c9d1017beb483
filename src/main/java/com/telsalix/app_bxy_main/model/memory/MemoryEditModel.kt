package com.telsalix.app_bxy_main.model.memory

import java.io.Serializable

/**
 * 编辑模型
 */
data class MemoryEditModel(
    var coverUrl: String = "",
    var displayTime: String = "",
    var id: String = "",
    var stIds: List<String> = ArrayList(),
    var openType: String = "",   //可见性
    var title: String = "",
) : Serializable
