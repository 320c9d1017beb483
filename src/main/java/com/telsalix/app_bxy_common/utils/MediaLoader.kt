package com.telsalix.app_bxy_common.utils

import android.content.Context
import android.provider.MediaStore
import com.telsalix.app_bxy_common.model.MediaFile

/**
 * Reads the device's pictures and videos from MediaStore.
 */
object MediaLoader {

    /**
     * Loads images (type 0), videos (type 1) or both (type 2), newest first, on a background
     * thread; onLoaded runs on that thread. A MediaFile's type is 1 for an image, 0 for a video.
     */
    fun load(context: Context, type: Int, onLoaded: (List<MediaFile>) -> Unit) {
        val resolver = context.applicationContext.contentResolver
        Thread {
            val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
            val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
            val types = when (type) { 0 -> "$image"; 1 -> "$video"; else -> "$image,$video" }
            val list = ArrayList<MediaFile>()
            resolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf("_id", "_data", "_display_name", "_size", "duration", "media_type"),
                "media_type IN ($types)", null, "date_added DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    val path = c.getString(1) ?: continue
                    list.add(MediaFile(c.getInt(0), if (c.getInt(5) == video) 0 else 1, path, path,
                        c.getLong(4), c.getString(2) ?: "", c.getLong(3)))
                }
            }
            onLoaded(list)
        }.start()
    }
}
