/*
 * Holds a nullable list of person records, each with an avatar URL, a name and an IP location.
 */
package com.telsalix.app_bxy_common.model

class FindGenPersionRecordsModel(val result: List<Records>?) : BaseModel() {

    class Records(
        val avatarUrl: String,
        val name: String,
        val ipLocation: String
    )
}
