/*
 * A suspending call that posts content as a new comment on the item with this id.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.api.ApiFactory
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel

internal suspend fun MemoryItemModel.requestCommentAdd(content: String)
= ApiFactory.createService().commentMemoryItem(id, content)
