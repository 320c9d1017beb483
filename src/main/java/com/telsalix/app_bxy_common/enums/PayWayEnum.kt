/*
 * Three payment choices with no numeric flag of their own.
 */
package com.telsalix.app_bxy_common.enums

/**
 * 支付方式：微信、支付宝、余额
 */
enum class PayWayEnum {
    WX_PAY, AL_PAY, BANALENCE_PAY
}
