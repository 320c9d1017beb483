/*
 * Converts between Uris and file paths. getPathFromUri reads the DATA column through the content
 * resolver. getUriFromPath builds a Uri from a file, using FileProvider on newer API levels.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

fun Uri.getPathFromUri(context: Context): String? {
    val cursor = context.contentResolver.query(this, null, null, null, null)
    // With no cursor, it returns the Uri's own path, or an empty string. With no row or no DATA
    // column, it returns null.
    return if (cursor == null) {
        path ?: ""
    } else {
        cursor.use {
            if (!cursor.moveToFirst()) return null
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            if (idx < 0) null else cursor.getString(idx)
        }
    }

}
fun getUriFromPath(context: Context, path: String): Uri? {
    return try {
        // From API 24, it uses the package name plus ".fileprovider" as the authority. Any
        // exception returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                File(path)
            )
        } else {
            Uri.fromFile(File(path))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
