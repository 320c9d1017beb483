package com.zendador.model

/**
 * Filled from the "version" key of MessageProductDetailModel. Fields stay empty when absent.
 */
class BuyVersionModel {
    var title: String = ""
    var remark: String = ""

}
