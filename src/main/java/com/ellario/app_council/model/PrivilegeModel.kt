/*
 * Wraps an optional Result payload in the shared BaseModel response type.
 */
package com.ellario.app_council.model

import com.telsalix.app_bxy_common.model.BaseModel

data class PrivilegeModel(
    val result: Result? = null
) : BaseModel()
