package com.zendador.model

/**
 * Filled by Gson from the "buyProcess" key of MessageProductDetailModel. Both fields stay empty
 * when absent.
 */
class BuyProcessModel {
    var title: String = ""
    var buyProcess: String = ""
}
