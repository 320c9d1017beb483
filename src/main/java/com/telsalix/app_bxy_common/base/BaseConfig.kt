package com.telsalix.app_bxy_common.base

object BaseConfig {
    /** Shown when a locked record is tapped. */
    const val MESSAGE = AppConfig.lockedTreeMessage
}
