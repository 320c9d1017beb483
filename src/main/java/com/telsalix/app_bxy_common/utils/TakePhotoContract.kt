/*
 * Starts the camera with a target Uri chosen up front and returns that Uri when the capture
 * succeeds, or null otherwise. createIntent stores the Uri in this instance and parseResult reads
 * it back instead of the result intent, so both steps must run on the same contract object.
 */
package com.telsalix.app_bxy_common.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import androidx.core.content.contentValuesOf
import java.io.File

class TakePhotoContract : ActivityResultContract<Unit, Uri?>() {
    private var imageUri: Uri? = null
    private var appContext: Context? = null

    override fun createIntent(context: Context, input: Unit): Intent {
        val name = "IMG_" + System.currentTimeMillis() + ".jpg"
        // From Android 10 on, a DCIM entry is inserted into MediaStore before capture. Below that,
        // a file in externalCacheDir is exposed through FileProvider, whose authority must match a
        // provider the app declares.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = contentValuesOf(MediaStore.MediaColumns.DISPLAY_NAME to name,
                MediaStore.MediaColumns.MIME_TYPE to "image/jpeg",
                MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM
            )
            appContext = context.applicationContext
            imageUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
        } else {
            imageUri = FileProvider.getUriForFile(context,"com.dorberen.bxy.fileprovider", File(context.externalCacheDir,"/$name"))
        }
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A failed or cancelled capture on Android 10 and up deletes the MediaStore entry made in
        // createIntent. On older versions the cache file is left in place.
        if (resultCode != Activity.RESULT_OK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri?.let { appContext?.contentResolver?.delete(it, null, null) }
        }
        return if (resultCode == Activity.RESULT_OK) imageUri else null
    }
    companion object{
        private const val TAG = "TakePhotoContract"
    }
}
