/*
 * Holds a titled block of shop detail text.
 */
package com.zendador.model

import java.io.Serializable

class ShopDetailModel : Serializable {
    var details: String = ""

    // 标题
    var title: String = ""
}
