/*
 * Reloads star messages only when a sync event's payload is a string naming the fragment's current
 * group.
 */
package com.telsalix.app_bxy_main.ui

private fun HomeFragment.handleDataSynEvent(event: Pair<String, Any?>) {
    val groupId = event.second as? String ?: return
    if (currentGroupId != groupId) {
        return
    }
    requestStarMessage(currentGroupId)
}
