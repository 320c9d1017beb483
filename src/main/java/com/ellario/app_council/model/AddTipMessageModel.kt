/*
 * Tip message that AddLimitResultModel picks by its type, either UPGRADE or OPEN.
 */
package com.ellario.app_council.model

data class AddTipMessageModel(
        var type: String? = "",
        var text: String? = ""
)
