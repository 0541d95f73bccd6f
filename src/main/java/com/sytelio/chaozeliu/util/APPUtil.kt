/*
 * Copies text to the system clipboard as a plain-text clip labelled text, replacing the current
 * primary clip.
 */
package com.sytelio.chaozeliu.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object APPUtil {

    fun copy(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
