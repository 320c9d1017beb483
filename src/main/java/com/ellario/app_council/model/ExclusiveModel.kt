/*
 * Wraps an optional ExclusiveModelResult payload in a BaseModel; result defaults to null.
 */
package com.ellario.app_council.model

import com.telsalix.app_bxy_common.model.BaseModel

data class ExclusiveModel(
    val result: ExclusiveModelResult? = null
) : BaseModel()
