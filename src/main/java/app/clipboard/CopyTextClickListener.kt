/*
 * Long-press handler that copies text to the system clipboard as plain text, then shows a short
 * toast with the given success message. The explicit text is used unless it is null or blank. In
 * that case the TextView's current text is copied instead, trimmed either way.
 */
package app.clipboard

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat

class CopyTextClickListener(
    private val context: Context,
    private val text: String?,
    private val textView: TextView,
    private val copySuccessMessage: String
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        // The tag is set before copying and is not cleared here.
        v.tag = "copying..."
        val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)

        if (clipboard != null) {
            val copyText = if (text.isNullOrBlank()) {
                textView.text.trim()
            } else {
                text.trim()
            }
            val clip = ClipData.newPlainText(
                "App Clipboard",
                copyText
            )
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, copySuccessMessage, Toast.LENGTH_SHORT).show()
        }
        // Returns true even when no clipboard service exists, so the long press is consumed in
        // every case.
        return true
    }
}
