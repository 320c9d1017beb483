/*
 * Response wrapper whose optional result item carries an optional share URL.
 */
package com.telsalix.app_bxy_common.model

class ShareAppModel(
    val result: Item?
) : BaseModel() {

    class Item(
        val url: String? = null
    )
}
