/*
 * Wraps a result with a url, title and page, all nullable.
 */
package com.telsalix.app_bxy_common.model

class YunShiUrlModel(val result: Url) : BaseModel() {
    class Url {
        var url: String? = null

        var title: String? = null

        var page: String? = null
    }
}
