/*
 * A singleton action whose invoke does nothing and which holds no settings.
 */
package com.telsalix.app_bxy_common.utils

internal object StartAlbumReturnLocalMediaNoOpAction : () -> Unit {
    override fun invoke() {}
}
