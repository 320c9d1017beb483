/*
 * Response wrapper that nests result, then a records list of items, with every level nullable.
 */
package com.telsalix.app_bxy_common.model

class SxRootModel(
    val result: SXRootModelList? = null
) : BaseModel() {

    class SXRootModelList(
        val records: List<SXRootItem>? = null
    )

    class SXRootItem(
        val generation: Int? = 0,
        val generationText : String?= null,
        val pname: String?= null,
        val name: String?= null,
        val id: String?= null,
    )

}
