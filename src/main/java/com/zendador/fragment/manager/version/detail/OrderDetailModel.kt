/*
 * Response model for one order's details, with an optional result holding a Detail. Detail's
 * setters are private, so code outside the class can read the fields but cannot assign them. Some
 * text fields and the count read back as empty or zero instead of null, and the status string maps
 * to an order-state enum.
 */
package com.zendador.fragment.manager.version.detail

import com.zendador.model.OrderStateEnum
import com.telsalix.app_bxy_common.model.BaseModel

class OrderDetailModel(
        val result: Detail? = null
) : BaseModel() {
    class Detail {
        var areaName: String? = null
            private set
        var confirmTime: Long? = null
            private set
        var createTime: Long? = null
            private set
        var deliveryTime: Long? = null
            private set
        var groupId: String? = null
            private set
        var id: String? = null
            private set
        var isShow: Int? = null
            private set
        /**
         * The getter returns an empty string when unset, so logisticsName, logisticsNumber and
         * paymentRemark can be shown without null checks.
         */
        var logisticsName: String? = null
            get() = field ?: ""
            private set

        var logisticsNumber: String? = null
            get() = field ?: ""
            private set

        var mobile: String? = null
            private set
        /**
         * num reads as 0 when absent, but its declared type is still Int?.
         */
        var num: Int? = null
            get() = field ?: 0
            private set

        var orderNo: String? = null
            private set
        var orderType: String? = null
            private set
        var payTime: Long? = null
            private set
        var paymentRemark: String? = null
            get() = field ?: ""
            private set
        var paymentVoucher: String? = null
            private set
        var photo: String? = null
            private set
        var productName: String? = null
            private set
        var status: String? = null
            private set
        var userId: String? = null
            private set
        var versionId: String? = null
            private set
        var versionName: String? = null
            private set
        var name: String? = null
            private set

        /**
         * A null status is passed as an empty string, and the lookup goes through the CLOSE
         * constant's getEnum.
         */
        fun getOrderStateEnum() = OrderStateEnum.CLOSE.getEnum(status ?: "")
    }
}
