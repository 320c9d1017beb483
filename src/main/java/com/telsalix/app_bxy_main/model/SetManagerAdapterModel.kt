/*
 * A ManagerModel subclass carrying mutable text and src and immutable flag.
 */
package com.telsalix.app_bxy_main.model

import com.telsalix.app_bxy_common.model.ManagerListModel

class SetManagerAdapterModel(
    var  text:String,var  src:Any,
    val flag:Int
) : ManagerListModel.ManagerModel()
