/*
 * Two order kinds with no attached data or behavior.
 */
package com.zendador.model

enum class OrderTypeEnum {
    MEMBER,
    ADMIN
}
