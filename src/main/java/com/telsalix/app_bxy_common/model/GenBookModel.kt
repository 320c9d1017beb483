/*
 * Wraps a nullable list of BookModel.Menu entries as the result.
 */
package com.telsalix.app_bxy_common.model

class GenBookModel(val result: List<BookModel.Menu>?) : BaseModel()
