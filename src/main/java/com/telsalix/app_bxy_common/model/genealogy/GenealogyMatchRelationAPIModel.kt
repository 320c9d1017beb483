/*
 * One key/value string pair, both empty by default, held in GenealogyMatchAPIModel's paramsList.
 */
package com.telsalix.app_bxy_common.model.genealogy

class GenealogyMatchRelationAPIModel(
    var relationKey: String = "",
    var relationValue: String = ""
)
