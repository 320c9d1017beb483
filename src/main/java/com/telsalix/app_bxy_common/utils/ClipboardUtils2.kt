/*
 * Reads and writes plain text on the system clipboard, always through the ClipboardManager of the
 * activity that ActivityUtils reports as topmost. Clearing is done by writing an empty string, not
 * by removing the clip. If that service is not a ClipboardManager, reading returns "" and writing
 * does nothing.
 */
package com.telsalix.app_bxy_common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils

object ClipboardUtils2 {

    /**
     * 获取到剪贴板上的内容
     */
    val clipboardText: String
        get() {
            val clipboard =
                ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    ?: return ""
            // Only the first item of the primary clip is read, so a clip with no items, or whose
            // first item has no text, gives "".
            return if (clipboard.hasPrimaryClip()) {
                val count = clipboard.primaryClip?.getItemCount() ?: 0
                if (count > 0) {
                    val item = clipboard.primaryClip?.getItemAt(0)
                    val sequence: CharSequence = item?.getText() ?: return ""
                    sequence.toString()
                } else {
                    ""
                }
            } else {
                ""
            }
        }
    /**
     * 清除剪贴板上的内容
     */

    fun clearClipboard(){
        // The text defaults to null, which is written as "", so the clipboard keeps one empty
        // plain-text clip.
        this.setClipboardText()
    }
    /**
     * 将内容粘贴到剪贴板上
     */
    fun setClipboardText(text: String? = null) {
        val clipboard: ClipboardManager =
            ActivityUtils.getTopActivity().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return

        clipboard.setText(text ?: "")
        // A null text becomes "" here as well, so the new primary clip always holds exactly one
        // item, with no label.
        val clipData = ClipData.newPlainText(null, text ?: "")
        clipboard.setPrimaryClip(clipData)
    }

}
