/*
 * Holds an optional item of four counts, each nullable and defaulting to zero.
 */
package com.telsalix.app_bxy_common.model

class GenDataModel(val result: Item? = null) : BaseModel() {

    class Item(
        val currNum: Int? = 0,
        val bxyNum: Int? = 0,
        val genealogyNum: Int? = 0,
        val genealogyPeopleNum: Int? = 0
    )
}
