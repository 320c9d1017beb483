/*
 * Request with no parameters that fetches a download URL for sharing.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class ShareAppDwonLoadApi : IRequestApi {
    override fun getApi() = "/api/genealogy/star/download/url"
}
