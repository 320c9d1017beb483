/*
 * Declares Retrofit suspend endpoints for shipping addresses, member orders, payment, refunds and
 * product details. Every argument is sent as a URL query parameter, POST calls included. Each
 * reply comes back wrapped in APIModel, so callers unwrap it themselves. OrderApiFactory turns
 * this interface into a working client. Retrofit leaves null parameters out of the URL, and the
 * null defaults below rely on that.
 */
package app.order.api

import com.zendador.model.AddressModel
import com.zendador.model.MessageProductDetailModel
import com.zendador.model.OrderModel
import com.zendador.model.ProductDetailModel
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.http.GenealogyApi
import com.telsalix.app_bxy_common.model.BaseListModel
import com.telsalix.app_bxy_common.model.ShareModel
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import java.util.ArrayList

interface OrderApi : GenealogyApi {
    /**
     * Nullable fields default to null and are then left out of the query, so a call with only the
     * seven required values sends seven parameters; isDefault travels as a number, not a boolean.
     */
    @POST("/api/product/saveAddress")
    suspend fun saveAddress(
        @Query("addrDetails") addrDetails: String,
        @Query("city") city: String,
        @Query("district") district: String,
        @Query("isDefault") isDefault: Int,
        @Query("mobile") mobile: String,
        @Query("name") name: String,
        @Query("province") province: String,
        @Query("id") id: String? = null,
        @Query("street") street: String? = null,
        @Query("streetNum") streetNum: String? = null,
        @Query("userId") userId: String? = null,
    ): APIModel<String>

    /**
     * With no name, the request carries no query string at all.
     */
    @GET("/api/product/getAddress/list")
    suspend fun getAddressList(
        @Query("name") name: String? = null,
    ): APIModel<ArrayList<AddressModel>>

    @GET("/api/product/applet/share/info")
    suspend fun getShareInfo(
        @Query("versionId") versionId: String,
    ): APIModel<ShareModel>

    @GET("/api/product/getOrderMemberInfo")
    suspend fun getMemberOrderInfo(
        @Query("id") id: String,
    ): APIModel<OrderModel>

    @POST("/api/product/submitOrder/member")
    suspend fun submitMemberOrder(
        @Query("addressId") addressId: String,
        @Query("num") num: Int,
        @Query("versionId") versionId: String,
    ): APIModel<String>

    /**
     * remark has no default, so callers must pass it explicitly, though passing null still drops
     * it from the URL.
     */
    @GET("/api/product/product/close/order")
    suspend fun closeOrder(
        @Query("orderId") orderId: String,
        @Query("remark") remark: String?,
    ): APIModel<String>

    /**
     * orderType becomes MEMBER_ORDER only when the argument is omitted; passing null explicitly
     * removes the parameter instead.
     */
    @POST("/api/payment")
    suspend fun pay(
        @Query("orderNo") orderNo: String,
        @Query("payType") payType: String,
        @Query("orderType") orderType: String? = "MEMBER_ORDER",
    ): APIModel<String>

    // 查询订单
    @GET("/api/payment/status")
    suspend fun queryOrder(
        @Query("orderNo") orderNo: String,
        @Query("orderType") orderType: String? = "MEMBER_ORDER",
    ): APIModel<OrderModel>

    @GET("/api/product/product/details/member")
    suspend fun getMemberProductDetails(
        @Query("versionId") versionId: String,
    ): APIModel<MessageProductDetailModel>

    /**
     * Paging is driven entirely by pageIndex and pageSize; key is optional and is left out when
     * null.
     */
    @GET("/api/product/getOrderMemberList")
    suspend fun getMemberOrderList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("key") key: String? = null
    ): APIModel<BaseListModel<ArrayList<OrderModel>>>

    @GET("/api/product/delete/address")
    suspend fun deleteAddress(@Query("id") id: String): APIModel<String>

    @GET("/api/product/confirm/receipt")
    suspend fun confirmReceipt(@Query("id") id: String): APIModel<String>

    @GET("/api/product/getCancelReason")
    suspend fun getCancelReasons(): APIModel<ArrayList<String>>

    @POST("/api/product/order/refund")
    suspend fun refund(
        @Query("orderId") orderId: String,
        @Query("refundReason") refundReason: String,
        @Query("remark") remark: String?,
    ): APIModel<String>

    /**
     * Unlike refund, both refundReason and remark are optional here, so closeRefund(orderId) sends
     * just orderId.
     */
    @POST("/api/product/order/close/refund")
    suspend fun closeRefund(
        @Query("orderId") orderId: String,
        @Query("refundReason") refundReason: String? = null,
        @Query("remark") remark: String? = null,
    ): APIModel<String>

    @GET("/api/product/spread/product/details")
    suspend fun getSpreadProductDetails(
        @Query("type") type: Int,
        @Query("groupId") groupId: String?,
    ): APIModel<ProductDetailModel>
}
