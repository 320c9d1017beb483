/*
 * Carries a list of generation numbers, each paired with its display text.
 */
package com.telsalix.app_bxy_common.model

class GenLevelModel(
    val result: List<Level>
) : BaseModel() {

    class Level(
        val generation: Int?,
        val generationText: String?
    )

}
