package com.telsalix.app_bxy_common.model

/**
 * Only title may be absent; id and content must always be supplied. One constructor without arguments, which
 * FastJson (createApiServiceWithConverter) needs.
 */
class RichModel {
    var id: String = ""
    var title: String? = null
    var content: String = ""
}
