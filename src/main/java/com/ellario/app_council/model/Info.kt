/*
 * Holds one optional-field priced entry with title, unit, intro, start and end times and progress,
 * and derives display text for its price.
 */
package com.ellario.app_council.model

import com.telsalix.app_bxy_common.utils.AppUtils2
import java.text.DecimalFormat

data class Info(
        val id : String? = null,
        val title : String? = null,
        val unit : String? = null,
        val intro : String? = null,
        val price : Double? = null,
        val startTime : Long? = null,
        val endTime :  Long? = null,
        val progress: Double? = null
)
{
        /**
         * Formats price, or 0.0 when null, with two decimals (1234.5 becomes "1234.50"), passes
         * that to groupDigits with 3, and yields "" if the result is null.
         */
        val formatPrice : String
        get() = AppUtils2.groupDigits(3, DecimalFormat("#0.00").format(price?:0.0)) ?: ""
}
