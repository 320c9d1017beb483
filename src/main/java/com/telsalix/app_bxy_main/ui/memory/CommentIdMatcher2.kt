/*
 * Predicate holding one comment: invoke matches any comment with the same id, whatever its other
 * fields.
 */
package com.telsalix.app_bxy_main.ui.memory

import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel

internal class CommentIdMatcher2(private val item: MemoryCommentModel): (MemoryCommentModel) -> Boolean {
    override fun invoke(it: MemoryCommentModel): Boolean {
        return it.id == item.id
    }
}
