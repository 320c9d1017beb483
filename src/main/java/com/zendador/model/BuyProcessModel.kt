/*
 * Serializable pair of a title and its purchase-process text.
 */
package com.zendador.model

import java.io.Serializable

class BuyProcessModel : Serializable {
    var title: String = ""
    var buyProcess: String = ""
}
