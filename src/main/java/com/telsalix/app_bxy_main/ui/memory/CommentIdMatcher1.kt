/*
 * Predicate holding one comment: invoke returns true for any comment whose id equals the held
 * comment's id.
 */
package com.telsalix.app_bxy_main.ui.memory

import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel

internal class CommentIdMatcher1(private val item: MemoryCommentModel): (MemoryCommentModel) -> Boolean {
    override fun invoke(it: MemoryCommentModel): Boolean {
        return it.id == item.id
    }
}
