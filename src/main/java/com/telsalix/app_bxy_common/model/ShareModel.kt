/*
 * Serializable share payload filled by ScarModel.shareModel; every field has a default, so it can
 * be built without arguments.
 */
package com.telsalix.app_bxy_common.model

import java.io.Serializable

data class ShareModel(
    var describe: String? = "",
    var id: String? = null,
    var thumbnail: String? = null,
    var title: String = "",
    var url: String? = null,
    var page: String? = null,
    var orgAppId: String = ""

) : Serializable
