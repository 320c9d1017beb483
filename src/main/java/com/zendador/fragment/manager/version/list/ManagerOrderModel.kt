/*
 * Holds the response for a manager's order list: a wrapper carrying an admin flag and a nullable
 * list of orders, with every order field nullable. Order formats its total price whenever it is
 * read and maps its status text to an OrderStateEnum.
 */
package com.zendador.fragment.manager.version.list

import com.zendador.model.OrderStateEnum
import com.telsalix.app_bxy_common.model.BaseModel
import com.telsalix.app_bxy_common.utils.AppUtils2

/**
 * 订单列表
 */
class ManagerOrderModel(
    val result: ManagerOrder,
) : BaseModel() {

    class ManagerOrder {
        var isAdmin: Int? = null
        var orderVos: MutableList<Order>? = null
    }


    class Order {
        var productId: String? = null
        var bookNum: String? = null
        var num: String? = null
        var createTime: Long? = null
        var status: String? = null
        var totalPrice: String? = null
            get() = try {
                // A value that fails to parse, such as a non-numeric string, yields "0.00". A null
                // field passes null on to formatPrice.
                AppUtils2.formatPrice(field?.toDouble())
            } catch (e: Exception) {
                "0.00"
            }
        var productPhoto: String? = null
        var orderNo: String? = null
        var productName: String? = null
        var orderType: String? = null
        var isShow: Int? = null
        var userId: String? = null
        var id: String? = null
        var versionId: String? = null
        var price: String? = null
        var tradeNo: String? = null
        var groupId: String? = null
        var groupName: String? = null

        /**
         * A null status is looked up as an empty string, and the lookup goes through the CLOSE
         * constant's getEnum.
         */
        val orderStateEnum: OrderStateEnum get() = OrderStateEnum.CLOSE.getEnum(this.status ?: "")
    }


}
