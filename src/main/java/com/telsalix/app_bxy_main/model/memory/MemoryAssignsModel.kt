/*
 * Serializable name and stId pair; both fields default to empty strings.
 */
package com.telsalix.app_bxy_main.model.memory

import java.io.Serializable

data class MemoryAssignsModel(
        var name: String = "",
        var stId: String = ""
) : Serializable
