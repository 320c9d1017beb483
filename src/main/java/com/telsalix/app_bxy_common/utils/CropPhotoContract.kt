/*
 * Opens the system crop activity on an image URI and returns where the cropped image was saved.
 * Before launching, createIntent reserves an output target. On Android Q and newer that target is
 * a new MediaStore entry under DCIM, and on older versions it is a file from
 * FileUtil.createImageFile. createIntent keeps the target in result and keeps the app's
 * ContentResolver, so parseResult must be called later on the same instance. On RESULT_OK,
 * parseResult returns the kept result. On any other code it deletes the reserved MediaStore entry
 * (Q and newer) and returns null.
 */
package com.telsalix.app_bxy_common.utils

import android.app.Activity
import android.content.ClipData
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import com.blankj.utilcode.util.ScreenUtils

class CropPhotoContract : ActivityResultContract<Uri, CropPhotoContract.CropResult?>() {

    /**
     * Holds the target from the latest createIntent call. parseResult does not clear it.
     */
    var result: CropResult? = null

    private var resolver: ContentResolver? = null

    companion object{
        const val TAG = "CropPhotoContract"
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        val cor: ContentResolver = context.contentResolver
        val mt: String? = cor.getType(input) ?: "image/jpeg"
        // A MIME type the resolver cannot report is taken as image/jpeg.
        val suffix = MimeTypeMap.getSingleton().getExtensionFromMimeType(mt)
        // The name is the current millis plus the extension of the MIME type, e.g.
        // "IMG_<millis>.png" for image/png.
        val fileName: String = "IMG_" + System.currentTimeMillis() + "." + suffix
        val outputFileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val insertModel = arrayOf(
                Pair(MediaStore.MediaColumns.DISPLAY_NAME,fileName),
                Pair(MediaStore.MediaColumns.MIME_TYPE,mt),
                Pair(MediaStore.MediaColumns.RELATIVE_PATH,Environment.DIRECTORY_DCIM),
            )
            val contentValue = contentValuesOf(
                *insertModel
            )

            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValue)

        } else {
            Uri.fromFile(FileUtil.createImageFile())
        }

        result = CropResult(outputFileUri!!, fileName)
        resolver = context.applicationContext.contentResolver

        // 编辑图像的宽高比
        val w = ScreenUtils.getScreenWidth()
        // Integer division sets the aspect ratio: w=1080 gives 266*1080/355 = 809, so the ratio is
        // 1080:809. On Q and newer the output URI is also put into clipData, which lets the grant
        // flags reach it as well as the data URI.
        val h = 266*w/355
        // The read grant lets the crop activity open the input URI; the write grant covers the output URI.
        return Intent("com.android.camera.action.CROP").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            .setDataAndType(input, "image/*") //打开哪张图片？
            .putExtra("aspectX", w) //编辑图像的宽高比
            .putExtra("aspectY", h)
            .putExtra("crop", false)// 是否裁剪
            .putExtra("return-data", false) // 是否直接通过Intent返回遇到BitMap
            .putExtra("noFaceDetection", true) //是否脸部识别
            .putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri!!) //保存图片到Uri
            .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
            .apply { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) clipData = ClipData.newRawUri("", outputFileUri) }
    }


    override fun parseResult(resultCode: Int, intent: Intent?): CropResult? {
        if (resultCode == Activity.RESULT_OK) {
            return result
        }
        // Before Q the file from FileUtil is not removed here. It stays on disk after a cancelled
        // crop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) result?.let { resolver?.delete(it.uri, null, null) }
        return null
    }

    /**
     * toString prints as "{ uri: ..., fileName: ... }".
     */
    data class CropResult(val uri: Uri, val fileName: String) {
        override fun toString(): String {
            return "{ uri: $uri, fileName: $fileName }"
        }
    }

}
