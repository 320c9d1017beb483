/*
 * Holds an optional Info of three strings; unlike its sibling models, it has no Parcel support.
 */
package com.telsalix.app_bxy_common.model

class FindGenPersionInfosModel : BaseModel {

    val result: Info?

    constructor(result: Info?) {
        this.result = result
    }

    class Info(
        val genealogyNum: String,
        val lookRootNum: String,
        val userNum: String
    )
}
