/*
 * Holds the string fields of a payment order response in one mutable data class.
 */
package com.telsalix.app_bxy_common.model

data class PayingRespModel(
    var order_no: String,
    var trx_no: String,
    var c: String,
    var original_id: String,
    var app_id: String,
    var product_name: String,
    var order_amout: String
)
