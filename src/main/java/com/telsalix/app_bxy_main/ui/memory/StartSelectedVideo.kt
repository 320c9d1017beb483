/*
 * Starts playback on the fragment's videoView, and does nothing when it is null.
 */
package com.telsalix.app_bxy_main.ui.memory

fun MemoryBrowseFragment.startSelectedVideo() {
    videoView?.start()
}
