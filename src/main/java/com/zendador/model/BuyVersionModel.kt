/*
 * Serializable pair of a title and a remark for a version.
 */
package com.zendador.model

import java.io.Serializable

class BuyVersionModel : Serializable {
    var title: String = ""
    var remark: String = ""

}
