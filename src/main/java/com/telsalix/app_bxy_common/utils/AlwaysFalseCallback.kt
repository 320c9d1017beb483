/*
 * Callback taking a code and message that ignores both and always returns false.
 */
package com.telsalix.app_bxy_common.utils

internal object AlwaysFalseCallback : (Int, String) -> Boolean {
    override fun invoke(code: Int, msg: String) = false
}
