package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field starts null and keeps the received value; the amount stays a String.
 */
@Parcelize
class GenItem() : Parcelable {
    //交易结果
    var raCode: Int? = null
    //描述
    var rbCodeMsg: String? = null
    //商户 ID 码
    var r1MerchantNo: String? = null
    //pay main oid
    var r7TrxNo: String? = null

    var rdPic: String? = null
    //交易金额
    var r3Amount: String? = null
    //回调版本号
    var r0Version: String? = null
    //商户订单号
    var r2OrderNo: String? = null
    //交易币种
    var r4Cur: String? = null
    //交易成功返回
    var rcResult: String? = null
    var r6FrpCode: String? = null
    //参数hmac
    var hmac: String? = null

}
