/*
 * Feedback request; only the description is required, and the image and phone default to null.
 */
package com.telsalix.app_bxy_common.api

import com.hjq.http.config.IRequestApi

class SuggestApi(val feedbackDesc: String, val feedbackImg: String? = null, val telPhone: String? = null) : IRequestApi {
    override fun getApi() = "/bxyApi/bxyFeedback/addFeedback"
}
