/*
 * Refreshes the home fragment's data on the main thread, waiting 1500 ms first only if it is
 * resumed.
 */
package com.telsalix.app_bxy_main.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun HomeFragment.refreshAfterDelay() {
    // The lifecycle state is read once, before the wait begins.
    delay(if (lifecycle.currentState == Lifecycle.State.RESUMED) 1500L else 0L)
    withContext(Dispatchers.Main) {
        refreshData()
    }
}
