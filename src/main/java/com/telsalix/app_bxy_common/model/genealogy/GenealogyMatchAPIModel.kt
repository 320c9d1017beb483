/*
 * Bundles relation key/value pairs with an optional address and an integer type that defaults to
 * 0.
 */
package com.telsalix.app_bxy_common.model.genealogy

class GenealogyMatchAPIModel(
    var paramsList: ArrayList<GenealogyMatchRelationAPIModel> = arrayListOf(),
    var address: String? = null,
    var type: Int = 0)
