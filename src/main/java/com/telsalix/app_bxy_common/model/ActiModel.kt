/*
 * Response model that carries an optional string result on top of BaseModel.
 */
package com.telsalix.app_bxy_common.model

class ActiModel(val result: String? = null):BaseModel()
