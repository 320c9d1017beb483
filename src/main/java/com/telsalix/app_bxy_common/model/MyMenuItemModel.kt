/*
 * Menu row data: a resource Int, a name, whether a line shows, and an optional event left null by
 * the secondary constructor.
 */
package com.telsalix.app_bxy_common.model

class MyMenuItemModel(
        val res: Int,
        val name: String,
        val showLine: Boolean = true,
        val event: MyMenuItemModelEvent? = null
) {
    constructor(res: Int, name: String, showLine: Boolean = true) : this(res, name, showLine, null)
}
