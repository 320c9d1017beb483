/*
 * Three purchase states, chosen from two numeric statuses by getEnum.
 */
package com.zendador.model

enum class IntroStateEnum {
    CAN_BUY,
    NOT_GROUP,
    NOT_VERSION;

    /**
     * An introStatus of 1 overrides everything; otherwise a versionStatus of 0 gives CAN_BUY and
     * any other value gives NOT_VERSION.
     */
    fun getEnum(introStatus: Int , versionStatus: Int): IntroStateEnum {
        return if (introStatus == 1) NOT_GROUP else  (if (versionStatus == 0)CAN_BUY  else NOT_VERSION)
    }
}
