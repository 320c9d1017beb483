/*
 * Reads a whole text asset into one string through the app's AssetManager.
 */
package com.telsalix.lib_common.utils

import com.blankj.utilcode.util.Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader

object FileParseUtils {
    /**
     * 解析文件
     *
     * @param fileName 文件名称
     * @return 文件内容
     */
    fun readAssetFile(fileName: String): String {
        val assets = Utils.getApp().assets
        val builder = StringBuilder()
        var ins: InputStream? = null
        var reader: BufferedReader? = null
        try {
            ins = assets?.open(fileName)
            reader = BufferedReader(InputStreamReader(ins))
            // Lines are appended without separators, so line breaks are lost; "a\nb" comes back as
            // "ab".
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                builder.append(line)
            }
        } catch (e: IOException) {
            // On an IOException, such as a missing asset, the trace is printed and whatever text
            // was read so far is returned, which may be empty.
            e.printStackTrace()
        } finally {
            try { // 注意有关联的流要一起释放
                ins?.close()
                reader?.close()
            } catch (e: Exception) {
            }
        }
        return builder.toString()
    }
}
