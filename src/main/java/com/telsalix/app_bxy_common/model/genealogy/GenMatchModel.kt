/*
 * Serializable holder pairing a required id with a list of search members and a count.
 */
package com.telsalix.app_bxy_common.model.genealogy

import java.io.Serializable

data class GenMatchModel(
    var id: String,
    var lists: ArrayList<GenealogySearchMemberModel> = arrayListOf(),
    var searchNum: Int = 0
) : Serializable
