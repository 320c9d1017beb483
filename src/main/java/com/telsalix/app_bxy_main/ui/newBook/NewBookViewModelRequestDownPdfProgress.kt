/*
 * Progress listener for the PDF export; it only logs each value as a warning.
 */
package com.telsalix.app_bxy_main.ui.newBook

import app.util.logWarning

internal object NewBookViewModelRequestDownPdfProgress : (Int) -> Unit {
    override fun invoke(progress: Int) {
        logWarning( "--------down dpf progress = $progress")
    }

}
