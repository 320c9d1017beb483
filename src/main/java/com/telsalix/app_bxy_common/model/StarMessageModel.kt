/*
 * Carries six text fields as a plain data holder, where only tabletId may be null.
 */
package com.telsalix.app_bxy_common.model

data class StarMessageModel(
        var groupId: String = "",
        var name: String = "",
        var stId: String = "",
        var tabletName: String = "",
        var type: String = "",
        var tabletId: String? = null,
)
