/*
 * Extends BaseModel with an optional Result that defaults to null.
 */
package com.ellario.app_council.fragment.genball_search

import com.telsalix.app_bxy_common.model.BaseModel

data class SearchModel(
    val result: Result? = null
) : BaseModel()
