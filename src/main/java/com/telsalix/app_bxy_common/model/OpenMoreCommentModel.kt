/*
 * Parcelable response wrapper whose result holds Records, a list that reuses CommentModel.Comment
 * for further comments.
 */
package com.telsalix.app_bxy_common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OpenMoreCommentModel(
    val result: Records? = null
) : BaseModel(), Parcelable {
    @Parcelize
    class Records(
        val records: List<CommentModel.Comment>? = null
    ) : Parcelable
}
