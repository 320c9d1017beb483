/*
 * A suspending fetch of this item's comments for the page number the fragment holds at call time.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.api.ApiFactory
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel

internal suspend fun MemoryItemModel.requestCommentList(fragment: MemoryBrowseFragment)
= ApiFactory.createService().getMemoryItemCommentList(id, fragment.pageNumber)
