/*
 * Parcelable response wrapper whose result holds one comment, or null.
 */
package com.telsalix.app_bxy_common.model

import kotlinx.parcelize.Parcelize

@Parcelize
class SendCommentModel(
    val result: CommentModel.Comment? = null
) : BaseModel()
