/*
 * A suspending call that asks the service to remove the comment with this id.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.api.ApiFactory
import com.telsalix.app_bxy_main.model.memory.MemoryCommentModel

internal suspend fun MemoryCommentModel.requestMemoryCommentDelete()
= ApiFactory.createService().removeMemoryItemComment(id)
