/*
 * Nests an optional Records holder around a nullable list of Record entries whose fields all
 * default to null.
 */
package com.telsalix.app_bxy_common.model

class BranchManagerModel(val result: Records? = null):
    BaseModel() {
    class Records (val records: MutableList<Record>? = null)
    class Record (val generation: Int? = null, val generationText: String? = null, val pname: String? = null, val name: String? = null, val id: String? = null)

}
