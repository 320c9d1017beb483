/*
 * A selectable relation option: key, display name, selection flag, optional name.
 */
package com.telsalix.app_bxy_common.model.genealogy

data class GenealogyRelationModel(
    var field: String,
    var fieldName: String,
    var isSelected: Boolean = false,
    var name: String? = null
)
