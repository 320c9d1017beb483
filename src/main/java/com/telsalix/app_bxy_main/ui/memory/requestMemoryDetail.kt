/*
 * A suspending fetch of the memory detail for the given id.
 */
package com.telsalix.app_bxy_main.ui.memory

import app.api.ApiFactory

internal suspend fun requestMemoryDetail(newMemoryId: String)
= ApiFactory.createService().getMemoryDetail(newMemoryId)
