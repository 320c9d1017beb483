/*
 * A no-argument action that, when run, asks the fragment to delete the held comment at the held
 * list position.
 */
package com.telsalix.app_bxy_main.ui.memory

import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel

internal class DeleteCommentAction(
    private val fragment: MemoryBrowseFragment,
    private val position: Int,
    private val item: MemoryCommentModel
): () -> Unit {
    override fun invoke() {
        fragment.requestMemoryCommentDelete(position, item)
    }
}
