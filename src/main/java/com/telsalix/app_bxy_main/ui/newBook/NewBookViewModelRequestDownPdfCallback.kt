/*
 * Runs when the PDF export download completes. It forwards the file to onSuccess, opens a system
 * chooser to send downFile as a PDF from the top activity, and finally reports a fixed message
 * through the exception handler.
 */
package com.telsalix.app_bxy_main.ui.newBook

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class NewBookViewModelRequestDownPdfCallback(
    private val onSuccess: ((File) -> Unit)?,
    private val error: CoroutineExceptionHandler,
    private val context: CoroutineContext,
    private val downFile: File,

    ) : (File) -> Unit {
    override fun invoke(file: File) {

        onSuccess?.invoke(file)

        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri( downFile))
        intent.type = "application/pdf";

       val intent4 = Intent.createChooser(intent, null);
     ActivityUtils.getTopActivity().startActivity(intent4)

        // The success message goes through handleException, so this handler's error handling also
        // runs on success.
        error.handleException(context, Throwable("导出成功"))
    }

}
