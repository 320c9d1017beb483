/*
 * A no-argument action that asks the fragment to delete its current item.
 */
package com.telsalix.app_bxy_main.ui.memory

internal class DeleteItemAction(private val fragment: MemoryBrowseFragment): () -> Unit {
    override fun invoke() {
        // The item is read when the action runs, not when it is built, so whatever item the
        // fragment holds then is deleted.
        val itemModel = fragment.itemModel
        fragment.requestItemDelete(itemModel)
    }
}
