/*
 * Holds a single no-op reserved function.
 */
package com.telsalix.app_bxy_common.help

object ReservedHelper {
    fun reserved() {

    }
}
