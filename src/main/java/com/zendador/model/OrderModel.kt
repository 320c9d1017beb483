/*
 * Serializable order record filled from JSON, with derived properties for the order screens. The
 * raw status string becomes an OrderStateEnum through orderStatusEnum. The refund text, the
 * refund-estimate line and the show flags all branch on that mapped state. Since they are computed
 * on each read, they follow the current status.
 */
package com.zendador.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import app.util.formatDateWithPattern

class OrderModel: Serializable {
    /**
     * Removes newlines from area, which Gson fills from the JSON key areaName, so the name shows
     * on one line.
     */
    val areaName: String get() = area.replace("\n","")
    var id: String = ""
    var totalPrice: Double = 0.0
    var userId: String = ""
    var name: String = ""
    var mobile: String = ""
    var versionId: String = ""
    var versionName: String = ""
    var photo: String = ""
    var price: Double = 0.0
    var bookNum: Int = 1
    var groupName: String = ""
    var groupId: String = ""
    var status: String = ""
    var statusText: String = ""

    var productName: String = ""
    var productPhoto: String = ""
    var orderType: String = ""
    var orderNo: String = ""
    var orderId: String = ""


    @SerializedName("areaName")
    var area: String = ""
    var createTime: Long = 0L
    var payTime: Long? = null
    var refundTime: Long? = null
    var refundRemark: String? = null
    var refundReason: String? = null

    var confirmTime: Long? = null
    var startPrintTime: Long? = null
    var endPrintTime: Long? = null
    var deliveryTime: Long? = null


    @SerializedName("isShow")
    var show: Int = 0

    /**
     * Total books is num times bookNum; for example, 2 copies of a 3-book set give 6. Both default
     * to 1.
     */
    val allBooks: Int
        get() = num * bookNum
    var num: Int = 1

    var logisticsName: String? = null
    var logisticsNumber: String? = null
    var tips: String = ""

    @SerializedName("refundRemarkList")
    var refundReasonList: ArrayList<String> = arrayListOf()

    @SerializedName("paymentVos")
    var payTypeList: ArrayList<PaymentsModel> = arrayListOf()

    var applyRefundTime: Long? = null

    /**
     * Only for a refunding order that has applyRefundTime, this formats that time as yyyy-MM-dd
     * between a fixed prefix and suffix; otherwise it returns null.
     */
    val applyRefundTimeStr :  String? get() {
        return if(OrderStateEnum.REFUNDING.name==orderStatusEnum.name&&applyRefundTime!=null) "预估"+ applyRefundTime!!.formatDateWithPattern("yyyy-MM-dd") + "印刷完成" else null
    }

    /**
     * getEnum is an instance method, so any constant can receive the call; an unknown status
     * string maps to CLOSE.
     */
    val orderStatusEnum: OrderStateEnum get() {
        return  OrderStateEnum.CLOSE.getEnum(status)
    }


    /**
     * A non-empty refundRemark is returned as it is. Otherwise refunding, refund-failed and closed
     * orders get a fixed placeholder, and every other state gets an empty string.
     */
    fun getReasonOfRefundDetail() : String{
        if (!refundRemark.isNullOrEmpty()) return refundRemark ?: ""
        if(listOf(OrderStateEnum.REFUNDING,OrderStateEnum.REFUND_FAIL, OrderStateEnum.CLOSE).contains(orderStatusEnum)){
            if(refundRemark.isNullOrEmpty()){
                return "暂无"
            }
        }
        return ""
    }

    fun isShowCanEditReasonOfRefundDetail() : Boolean{
        return orderStatusEnum== OrderStateEnum.WAITING_PRINT
    }

    fun isShowRefundOfRefundDetail() : Boolean{
        return orderStatusEnum== OrderStateEnum.REFUNDING
    }

    /**
     * show comes from the JSON key isShow, and only the value 1 counts as true.
     */
    fun isShowElectronicVersion () : Boolean{
        return show == 1
    }
}
