/*
 * Describes one price tier, a unit price for quantities from startNum through endNum.
 */
package com.zendador.model

import java.io.Serializable

class PriceModel : Serializable {
    var price = 0.0 //价格
    var startNum = 0 //起始数量
    var endNum = 0 //截止数量
}
