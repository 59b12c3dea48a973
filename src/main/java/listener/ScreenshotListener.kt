package listener

import android.net.Uri

// Told by ScreenshotDetector when a screenshot was saved, or when it can't watch for one because
// reading the images is not allowed.
interface ScreenshotListener {
    fun onScreenshotTaken(uri: Uri, path: String)

    fun onPermissionDenied()
}
