/*
 * Plain value holder bundling a group id, stId and surname as non-null strings.
 */
package com.telsalix.app_bxy_common.model.genealogy

data class GenealogyCreateModel(
    var groupId: String,
    var stId: String,
    var surname: String
)
