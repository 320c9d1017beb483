/*
 * Waits 200 milliseconds, then on the main thread fills the fragment's scroll view with its star
 * messages.
 */
package com.telsalix.app_bxy_main.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun scheduleStarMessages(fragment: HomeFragment) {
    delay(200)
    withContext(Dispatchers.Main) {
        showStarMessages(fragment)
    }
}
