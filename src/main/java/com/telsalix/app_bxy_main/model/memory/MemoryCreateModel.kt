/*
 * Serializable create payload that nests FileItemModel entries, which are Serializable too; both
 * lists start empty and mutable.
 */
package com.telsalix.app_bxy_main.model.memory

import java.io.Serializable

data class MemoryCreateModel(
        var description: String = "",
        var displayTime: String = "",
        var stId: String = "",
        var stIds: ArrayList<String> = arrayListOf(),
        var openType: String = "",
        var items: ArrayList<FileItemModel> = arrayListOf()
) : Serializable
