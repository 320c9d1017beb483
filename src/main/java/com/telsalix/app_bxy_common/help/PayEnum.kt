/*
 * Lists the supported payment methods with display text. getEnum maps a constant name to its
 * value.
 */
package com.telsalix.app_bxy_common.help

enum class PayEnum(var info: String) {
    ALIPAY_H5("支付宝h5支付方式"),
    WEIXIN_APP3("微信小程序支付方式"),
    NONE("暂不支持");

    /**
     * The match is exact on the constant name. Any other string, including "NONE", gives NONE.
     */
    fun getEnum(content: String): PayEnum {
        return when (content) {
            WEIXIN_APP3.name -> WEIXIN_APP3
            ALIPAY_H5.name -> ALIPAY_H5
            else -> NONE
        }
    }
}
