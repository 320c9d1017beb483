/*
 * Sends the edited description with the fragment's current itemModel id to the edit API and
 * returns the wrapped updated item.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.api.ApiFactory
import com.telsalix.app_bxy_common.http.APIModel
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel

suspend fun MemoryBrowseFragment.requestMemoryEdit(description: String): APIModel<MemoryItemModel> =
    ApiFactory.createService().editMemoryItem(description, itemModel.id)
