/*
 * Downloads a URL into a local file on the IO dispatcher and reports to optional callbacks on the
 * main dispatcher. The body is copied in 1 MiB chunks, and each chunk is flushed to the file.
 * After every read, a percentage is sent to onProgress. onSuccess runs once, 200 ms after progress
 * first reaches 100, and any exception goes to onFailure.
 */
package com.telsalix.app_bxy_common.http

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DownManager {

    fun requestDownFile(
        scope: CoroutineScope?,
        url: String,
        file: File,
        onSuccess: ((File) -> Unit)? = null,
        onProgress: ((Int) -> Unit)? = null,
        onFailure: ((String) -> Unit)? = null
    ) {
        // With a null scope, no download starts and no callback runs.
        scope?.launch(Dispatchers.IO) {
            var inStream: InputStream? = null
            var outStream: OutputStream? = null
            var finishOnce = false
            try {
                val con = URL(url).openConnection() as HttpURLConnection
                inStream = con.inputStream
                outStream = file.outputStream()
                // contentLength is -1 when the server sends no length, so progress stays 0 until
                // end of stream, then becomes 100.
                val totalLength = con.contentLength.toLong()
                val buffByteArray = ByteArray(1024 * 1024)
                var currentLength = 0L
                while (true) {
                    val readCount = inStream.read(buffByteArray)
                    if (readCount != -1) {
                        outStream.write(buffByteArray, 0, readCount)
                        outStream.flush()
                        currentLength += readCount
                    }
                    // Progress is reported after every read, including the final end-of-stream one
                    val finishProgress = if (totalLength > 0) {
                        ((currentLength * 100) / totalLength).toInt()
                    } else if (readCount == -1) 100 else 0
                    withContext(Dispatchers.Main) {
                        onProgress?.invoke(finishProgress)
                        // A 3 MiB body reports 33, 66 and 100, then 100 again at end of stream, so
                        // finishOnce keeps onSuccess from running twice.
                        if (finishProgress == 100 && !finishOnce) {
                            delay(200L)
                            finishOnce = true
                            onSuccess?.invoke(file)
                        }
                    }
                    if (readCount == -1) {
                        break
                    }
                }
            } catch (e: Exception) {
                // A fixed message replaces an exception with no message.
                withContext(Dispatchers.Main) { onFailure?.invoke(e.message ?: "下载失败") }
            } finally {
                inStream?.close()
                outStream?.close()
            }
        }
    }
}
