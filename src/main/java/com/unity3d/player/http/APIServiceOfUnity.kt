/*
 * Declares the Retrofit endpoints of the in-game payment flow as suspend functions, each returning
 * an APIModel wrapper: list payment types, create an order, pay an order with a chosen type, and
 * query an order's status. The creation call sends its single argument as the exchangeId query
 * parameter, while pay and status take the orderNo that UnityOrderModel also carries.
 */
package com.unity3d.player.http

import com.zendador.model.PaymentsModel
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_common.http.GenealogyApi
import com.unity3d.player.model.UnityOrderModel
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface APIServiceOfUnity : GenealogyApi {

    /**
     * 获取支付方式
     */
    @GET("/game/payment/type")
    suspend fun getGameBuyList(): APIModel<ArrayList<PaymentsModel>?>


    /**
     * 创建订单
     */
    @POST("/game/payment/order")
    suspend fun getGameOrderCreate(
        @Query("exchangeId") orderNo: String
    ): APIModel<UnityOrderModel>


    /**
     * 支付游戏币
     * @param orderNo 订单编号
     * @param payType 支付方式
     */
    @POST("/game/payment")
    suspend fun getGamePay(
        @Query("orderNo") orderNo: String,
        @Query("payType") payType: String,
    ): APIModel<String>


    /**
     * 获取订单详情
     * @param orderNo 订单编号
     */
    @GET("/game/payment/status")
    suspend fun getGameOrderQuery(
        @Query("orderNo") orderNo: String,
    ): APIModel<UnityOrderModel>

}
