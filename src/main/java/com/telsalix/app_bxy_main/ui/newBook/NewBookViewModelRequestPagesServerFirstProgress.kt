package com.telsalix.app_bxy_main.ui.newBook

/**
 * Discards every progress value, so download progress is neither logged nor shown.
 */
internal object NewBookViewModelRequestPagesServerFirstProgress : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // download progress is not tracked here
    }
}
