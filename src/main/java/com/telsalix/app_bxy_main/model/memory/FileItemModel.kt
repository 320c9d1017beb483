/*
 * Serializable holder of one attached file's descriptors, all kept as strings that default to
 * empty.
 */
package com.telsalix.app_bxy_main.model.memory

import java.io.Serializable

data class FileItemModel(
        var coverUrl: String = "",
        var duration: String = "",
        var size: String = "",
        var type: String = "",
        var url: String = ""
) : Serializable
