/*
 * Links files to Android storage helpers: it builds shareable content URIs, checks whether files
 * exist and guesses download file names.
 */
package app.media.files

import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import androidx.core.content.FileProvider
import java.io.File

class FileUriProvider(private val context: Context) : FileStorage {
    /**
     * The authority is the app package name plus ".provider"; FileProvider throws if the file lies
     * outside its configured paths.
     */
    override fun toUri(file: File): Uri =
        FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)

    override fun exists(file: File): Boolean = file.exists()

    /**
     * URLUtil returns only a guessed file name, not a directory path.
     */
    override fun buildPath(url: String, contentDisposition: String?, mimeType: String?): String =
        URLUtil.guessFileName(url, contentDisposition, mimeType)
}
