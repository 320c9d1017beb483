package com.zendador.model

/**
 * Both fields are non-null Strings defaulting to empty.
 */
class ShopDetailModel {
    var details: String = ""

    // 标题
    var title: String = ""
}
