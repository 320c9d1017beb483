/*
 * Holds one optional-field priced level with id, title, unit and intro, and derives price display
 * text.
 */
package com.ellario.app_council.model

import com.telsalix.app_bxy_common.utils.AppUtils2
import java.text.DecimalFormat

data class Level (
        val id : String? = null,
        val intro : String? = null,
        val price : Double? = null,
        val title : String? = null,
        val unit : String? = null
)
{
        /**
         * A null price is formatted as "0.00" before grouping, so this is never null.
         */
        val formatPrice : String
        get() = AppUtils2.groupDigits(3, DecimalFormat("#0.00").format(price?:0.0)) ?: ""
}
