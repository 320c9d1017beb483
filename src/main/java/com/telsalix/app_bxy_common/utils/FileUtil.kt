/*
 * Gathers image and file helpers around one flow. A fresh file is made in a folder under the top
 * activity's external cache, or the helper gives null when external storage is not mounted. A
 * bitmap is decoded at a reduced sample size, re-encoded as JPEG until it fits a size limit,
 * rotated by its Exif angle and written back to a file. Content and file Uris are resolved to
 * paths through the _data column, and views are measured, laid out and drawn into bitmaps. The
 * object holds no state, and the storage and screen-capture helpers need ActivityUtils to report a
 * top activity.
 */
package com.telsalix.app_bxy_common.utils

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.View.MeasureSpec
import android.view.WindowManager

import androidx.annotation.RequiresApi

import app.util.logWarning

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.roundToInt

object FileUtil {
    fun createImageUri(
        context: Context,
        mimeType: String? = "image/jpeg",
        fileName: String? = null
    ): Uri {
        // Yields a file-scheme Uri for a new empty .jpg in the zoomImgSd cache folder.
        val file = FileUtil.createImageFile()
        return Uri.fromFile(file)!!
    }

    /**
     * 读取图片Exif信息中的旋转角度
     * @param path 图片的绝对路径
     */
    fun readExifRotation(path: String): Int {
        // Flipped, transposed and transversed orientations, a missing tag and an unreadable file
        // all give 0, so the result is always 0, 90, 180 or 270 and can go straight to
        // rotateBitmap.
        var degree = 0
        try {
            val exifInterface = ExifInterface(path)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    degree = 90
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    degree = 180
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    degree = 270
                }
                else -> {}
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    fun getDataColumn(context: Context, uri: Uri): String {
        var cursor: Cursor? = null
        var path: String = ""
        val column = "_data"
        // A null projection asks for every column, so _data is located by name below.
        cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // The result is "" when there is no cursor, no row or no _data column.
                val index = cursor.getColumnIndex(column)
                if (index >= 0) {
                    path = cursor.getString(index)
                }

            }
            cursor.close()
        }
        return path
    }

    /**
     * Try to return the absolute file path from the given Uri
     *
     * @return the file path or null
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        // A null or file scheme returns the Uri's path as is. A content Uri is queried for _data,
        // then retried through getDataColumn if that gave nothing. Any other scheme, such as http,
        // falls through and returns the initial empty string rather than null.
        val scheme = uri.scheme
        var path: String? = ""
        if (scheme == null)
            path = uri.path
        else if (ContentResolver.SCHEME_FILE == scheme) {
            path = uri.path
        } else if (ContentResolver.SCHEME_CONTENT == scheme) {
            val column = "_data"
            val projection = arrayOf(column)
            val cursor =
                context.contentResolver.query(uri, projection, null, null, null)
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0) {
                        path = cursor.getString(index)
                    }
                }
                cursor.close()
            }
            // Covers a missing row or column; getDataColumn repeats the lookup with a full
            // projection and also yields an empty string when it finds nothing.
            if (TextUtils.isEmpty(path)) {
                path = getDataColumn(context, uri)
            }
        }
        return path
    }

    /**
     * None of these suspend functions reaches a suspension point, so all decoding and encoding run
     * on the caller's dispatcher.
     */
    suspend fun getSmallBitmap(
        filePath: String,
        reqWidth: Int,
        reqHeight: Int,
        maxSize: Int = 500
    ): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions.
        val options = BitmapFactory.Options()
        // With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
        // allocated; those bounds feed calculateInSampleSize.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, options)

        // Calculate inSampleSize.
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // Decode bitmap with inSampleSize set.
        options.inJustDecodeBounds = false
        // The second decode reuses the same options, now with inSampleSize set, so filePath must
        // name an image BitmapFactory can decode.
        val bitmap = BitmapFactory.decodeFile(filePath, options)!!
        // Compress bitmap to be smaller than max size.
        val compressedBitmap = compressBitmapToSize(bitmap, maxSize)
        // Recycle original bitmap.
        bitmap.recycle()
        // The returned bitmap is decoded from the JPEG bytes rather than shared with bitmap, so
        // recycling bitmap just above leaves it intact; it is null only when compression produced
        // no bytes.
        return compressedBitmap
    }

    /**
     * Calculate an inSampleSize to be used in BitmapFactory.Options.
     */
    suspend fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // When the image already fits, the factor stays 1. Otherwise the smaller rounded ratio
        // wins: a 4000x3000 image with 1000x1000 requested gives ratios 4 and 3, so inSampleSize
        // is 3.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = (height.toFloat() / reqHeight).roundToInt()
            val halfWidth = (width.toFloat() / reqWidth).roundToInt()
            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
        }
        return inSampleSize
    }

    /**
     * Compress a bitmap to be smaller than a given max size.
     */
    suspend fun compressBitmapToSize(
        bitmap: Bitmap,
        maxSize: Int
    ): Bitmap? {
        val baos = ByteArrayOutputStream()
        var quality = 100
        // A first pass at quality 100 that is already within maxSize is kept without further
        // passes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        // Each pass lowers JPEG quality by 10 until the encoded size, in whole KB, is at most
        // maxSize or quality reaches 0. Because of the integer division, maxSize 500 still accepts up to 513,023 bytes.
        // reset() is needed because compress appends to the stream.
        while (baos.toByteArray().size / 1024 > maxSize && quality > 0) {
            baos.reset()
            quality -= 10
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        }
        val compressedByteArray = baos.toByteArray()
        // An empty buffer yields null instead of a decode attempt.
        return if (compressedByteArray.isNotEmpty())
            BitmapFactory.decodeByteArray(compressedByteArray, 0, compressedByteArray.size) else null
    }

    fun compressFile(inPath: String, quality: Int, outFile: File) {

    }

    /**
     * Rotates with filtering; the input bitmap is recycled whenever a different bitmap is
     * returned, so callers must use only the result afterwards.
     */
    fun rotateBitmap(bm: Bitmap, degrees: Int): Bitmap {
        val m = Matrix()
        m.postRotate(degrees.toFloat())
        var bmp: Bitmap? = null

        //如果图片太大的话，抛出OutOfMemoryError
        try {
            bmp = Bitmap.createBitmap(
                bm, 0, 0,
                bm.width, bm.height, m, true
            )
        } catch (e: OutOfMemoryError) {
        }
        // On OutOfMemoryError bmp stays null and the original, unrotated bitmap is returned
        // without being recycled.
        val b = bmp ?: bm
        // createBitmap can hand back bm itself when the matrix is identity, as with 0 degrees, so
        // this comparison keeps the returned bitmap from being recycled.
        if (bm != b) {
            bm.recycle()
        }
        return b
    }

    /**
     * 截取整张图
     */
    fun captureViewOnScreen(view: View?): Bitmap? {
        // Requires a top activity and a non-null view; the view's size comes only from the measure
        // pass below, not from any parent.
        val windowManager: WindowManager = ActivityUtils.getTopActivity().windowManager
        val dm: DisplayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(dm)

        val screenWidth = dm.widthPixels
        val screenHeight = dm.heightPixels

        // UNSPECIFIED lets the view take its full content size whatever the screen values are, so
        // the bitmap matches the content and may be taller than the screen.
        val widthMeasureSpec = MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.UNSPECIFIED)
        view!!.measure(widthMeasureSpec, heightMeasureSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // view.width and view.height equal the measured size set by layout just above; a zero
        // measurement makes createBitmap throw.
        val bitmap: Bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val c = Canvas(bitmap)
        logWarning("--------view25= width = "+ScreenUtils.getScreenWidth()+" "+view.width+" "+view.height)
        view.draw(c)

        return bitmap
    }

    /**
     * view自我测量然后截取
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    fun measureAndCaptureView(view: View): Bitmap {
        // The view's context must be an Activity; getRealMetrics gives the full display size
        // including system bars, and the layout below forces the view to exactly that size.
        val dm = DisplayMetrics()
        (view.context as Activity).windowManager.defaultDisplay.getRealMetrics(dm)
        view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        view.measure(
                dm.widthPixels,
                dm.heightPixels
        )
        view.layout(0, 0, dm.widthPixels, dm.heightPixels)

        // The drawing cache renders the view at its laid-out full-display size, and the returned
        // bitmap is built from that cache.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        logWarning("--------view26= width = " + view.width + " " + view.height)
        val source = view.drawingCache
        return Bitmap.createBitmap(source)
    }

    /**
     * Gives the zoomImgSd folder under the top activity's external cache without creating it, or
     * null when external storage is not mounted; createImageFile writes into the same folder.
     */
    fun getZoomImgDir(): File? {
        var mediaStorageDir: File? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = ActivityUtils.getTopActivity().externalCacheDir
            mediaStorageDir = File(externalCacheDir, "zoomImgSd")
        }
        return mediaStorageDir

    }

    /**
     * Encodes into a new temp file from createImageFile. Returns null when storage is unmounted or
     * the stream fails to open or write, and otherwise returns that file.
     */
    fun saveBitmap(bitmap: Bitmap, quality: Int = 50): File? {
        val file = FileUtil.createImageFile()
        file?.let {
            try {
                val fos = FileOutputStream(file)
                // use closes the stream even when compress throws.
                fos.use {
                    if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)) {
                        fos.flush()
                    }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        return file
    }

    /**
     * Overwrites file with the JPEG; open and write errors are only printed, so callers get no
     * result to check.
     */
    fun writeBitmapToFile(bitmap: Bitmap, file: File, quality: Int = 100) {
        try {
            val fileChannel = FileOutputStream(file)
            fileChannel.use {
                if (bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fileChannel)) {
                    fileChannel.flush()
                }
            }

        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Parses the unit-suffixed text from FileUtils.getSize into kilobytes: "1.5MB" becomes 1536.0
     * and "2GB" becomes 2097152.0. Text that fails to parse after the unit is removed, or any
     * other exception, gives 0.0.
     */
    fun getFileSizeKb(path: String): Double {
        return try {
            val size = FileUtils.getSize(path)
            when {
                size.contains("MB") -> {
                    size.replace("MB", "").toDouble() * 1024
                }
                size.contains("GB") -> {
                    size.replace("GB", "").toDouble() * 1024 * 1024
                }
                else -> {
                    size.replace("KB", "").toDouble()
                }
            }
        }catch (e:Exception){
            logWarning(e.toString())
            0.0
        }
    }

    /**
     * Builds a path named by the current millisecond under the cache's apk folder, creating the
     * folder if needed. The file itself is not created, and two calls within the same millisecond
     * get the same path.
     */
    fun createApkFile(): File? {
        var mediaStorageDir: File? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = ActivityUtils.getTopActivity().externalCacheDir
            mediaStorageDir = File(externalCacheDir, "apk")
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
                mediaStorageDir = File(externalCacheDir, "apk")
                return File(mediaStorageDir, System.currentTimeMillis().toString() + ".apk")
            }
            return File(mediaStorageDir, System.currentTimeMillis().toString() + ".apk")
        }
        return null
    }

    /**
     * Unlike createApkFile, createTempFile makes the empty file on disk and adds a unique part
     * between the millisecond prefix and .jpg, so repeated calls do not collide; its IOException
     * propagates to the caller.
     */
    fun createImageFile(): File? {
        var mediaStorageDir: File? = null
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = ActivityUtils.getTopActivity().externalCacheDir
            mediaStorageDir = File(externalCacheDir, "zoomImgSd")
            if (!mediaStorageDir.exists()) {
                mediaStorageDir.mkdirs()
                mediaStorageDir = File(externalCacheDir, "zoomImgSd")
                return File.createTempFile(System.currentTimeMillis().toString(), ".jpg", mediaStorageDir)
            }
            return File.createTempFile(System.currentTimeMillis().toString(), ".jpg", mediaStorageDir)
        }
        return null
    }
}
