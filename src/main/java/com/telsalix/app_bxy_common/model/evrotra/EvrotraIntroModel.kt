package com.telsalix.app_bxy_common.model.evrotra

/**
 * Every field defaults to null, so readers must handle each one being absent. One constructor without
 * arguments, which FastJson (createApiServiceWithConverter) needs.
 */
class EvrotraIntroModel {
    var coverUrl: String? = null
    var introduceDesc: String? = null
    var url: String? = null
}
