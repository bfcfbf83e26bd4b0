/*
 * Copies a plain-text string to the system clipboard, replacing the current primary clip, through
 * the ClipboardManager obtained from the given context.
 */
package weldadex.swiftninja.mvvm.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtil {
    @JvmStatic
    fun copyToClipboard(context: Context, textToCopy: String) {
        val clipData = ClipData.newPlainText("label", textToCopy)
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(clipData)
    }
}
