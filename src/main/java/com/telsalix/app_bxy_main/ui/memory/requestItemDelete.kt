/*
 * A suspending call that asks the service to remove the memory item with this id.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.api.ApiFactory
import com.telsalix.app_bxy_main.model.memory.MemoryItemModel

internal suspend fun MemoryItemModel.requestItemDelete()
= ApiFactory.createService().removeMemoryItems(id)
