package com.telsalix.app_bxy_main.ui.memory

/**
 * Points the video controls at the binding of whichever page is currently playing.
 */
internal fun MemoryBrowseFragment.initVideoViews() {
    // Views are cleared to null when there is no adapter or no playing item
    videoView = pagerAdapter?.playingBinding?.videoView
    videoPauseView = pagerAdapter?.playingBinding?.playIcon
    coverImageView = pagerAdapter?.playingBinding?.coverImage
}
