package com.telsalix.app_bxy_common.utils

/**
 * Factory object whose every invoke builds a new UserModelManager.
 */
internal object UserModelManagerInstanceFactory : () -> UserModelManager {
    override fun invoke() = UserModelManager()
}
