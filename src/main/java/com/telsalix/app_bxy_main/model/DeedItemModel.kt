/*
 * Serializable data class for one deed; equality covers all six fields, and every field except
 * isOpen may be null.
 */
package com.telsalix.app_bxy_main.model

import java.io.Serializable

data class DeedItemModel(
    var isOpen: Int = 0,
    var contents: String? = null,
    var id: String? = null,
    var createTime: String? = null,
    var stId: String? = null,
    var title: String? = null,
): Serializable
