/*
 * Turns a WebView download into a DownloadManager request stored on the hosting WebViewActivity,
 * then hands it to the activity to enqueue. The URL's cookies and the user agent are copied as
 * headers so the server sees the page's session. The file name is guessed from the URL,
 * Content-Disposition and MIME type, and the file is saved in the public Downloads directory with
 * a notification shown after completion.
 */
package app.webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import id.belvotra.mapansdk.R
import id.belvotra.mapansdk.WebViewActivity

class WebViewDownloadListener(val activity: WebViewActivity): DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Only URLs that are non-empty and start with "http" are downloaded; anything else
        // is ignored.
        if (!android.text.TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            try {
                // A NullPointerException while building the request drops the download without any
                // message.
                activity.request = DownloadManager.Request(Uri.parse(url))
            } catch (e: NullPointerException) {
                e.message
                return
            }
            activity.request.setMimeType(mimetype)
            activity.request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
            activity.request.addRequestHeader("User-Agent", userAgent)
            activity.request.setDescription(activity.getString(R.string.sdk_downloading_file))
            activity.request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
            activity.request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            activity.request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype))
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Whether the request is enqueued depends on the activity's permission check.
            activity.enqueueIfHasPermission(downloadManager, activity.request)
        }
    }
}
