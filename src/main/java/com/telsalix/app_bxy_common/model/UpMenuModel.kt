/*
 * BaseModel subclass whose result field holds one BookModel.Menu.
 */
package com.telsalix.app_bxy_common.model

class UpMenuModel(
        val result: BookModel.Menu
):BaseModel()
