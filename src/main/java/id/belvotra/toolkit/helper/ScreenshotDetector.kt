/*
 * Watches the media store for new images and tells a ScreenshotListener about those whose name or
 * path contains "screenshot". startObserver checks the storage permission and registers a
 * ContentObserver inside a callbackFlow. It collects the changed URIs on the main dispatcher and
 * queries each one with columns chosen by API level. stopObserving cancels that collection,
 * unregisters the observer and closes the last cursor. ScreenshotWatcher wraps an Activity in a
 * WeakReference and forwards its calls to a detector.
 */
package id.belvotra.toolkit.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import listener.ScreenshotListener
import java.lang.ref.WeakReference

@OptIn(FlowPreview::class)
class ScreenshotDetector(
    private val activity: WeakReference<Activity>,
    private val listener: ScreenshotListener,
) : CoroutineScope by CoroutineScope(Dispatchers.Main.plus(SupervisorJob())) {
    /**
     * This is the last cursor opened by a query, kept so stopObserving can close it if it is still
     * open.
     */
    private var cursor: Cursor? = null
    private var contentObserver: ContentObserver? = null
    private var observerJob: Job? = null

    /**
     * Starts watching the media store for new screenshots; without the storage
     * permission the listener is told instead.
     */
    fun startObserver() {
        // Clearing any earlier registration first keeps repeated starts from leaving two observers
        // active.
        stopObserving()
        val currentActivity = activity.get()
        if (
            currentActivity == null ||
            ContextCompat.checkSelfPermission(
                currentActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // A collected Activity is reported the same way as a missing permission.
            listener.onPermissionDenied()
            return
        }

        // coroutineContext here is this detector's own scope context, so the job is a child of its
        // SupervisorJob and runs on Dispatchers.Main.
        observerJob = CoroutineScope(coroutineContext).launch {
            callbackFlow {
                val handler = Handler(Looper.getMainLooper())
                val observer = object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean, uri: Uri?) {
                        uri?.let { trySend(it) }
                    }
                }
                contentObserver = observer

                activity.get()?.contentResolver?.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    true,
                    observer,
                )
                // awaitClose has no cleanup block, so the observer stays registered until
                // stopObserving unregisters it.
                awaitClose()
            }.distinctUntilChanged()
                .debounce(500)
                .collectLatest { uri ->
                    try {
                        // This runs only for the last URI of a burst: a repeat of the same URI is
                        // dropped, and debounce waits 500 ms without a newer one. API 29 and above
                        // read DISPLAY_NAME and RELATIVE_PATH, while older versions read the DATA
                        // path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            checkScopedPath(uri)
                        } else {
                            checkLegacyPath(uri)
                        }
                    } catch (e: Exception) {
                        // Query failures are recorded, and collection keeps running for later
                        // URIs.
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                }
        }
    }

    /**
     * Unregisters the media store observer and closes the last opened cursor.
     */
    fun stopObserving() {
        observerJob?.cancel()
        observerJob = null
        contentObserver?.let { observer ->
            activity.get()?.contentResolver?.unregisterContentObserver(observer)
        }
        contentObserver = null

        // The field is never cleared, so this check avoids closing a cursor that use has already
        // closed.
        if (cursor != null && !cursor!!.isClosed) {
            cursor!!.close()
        }
    }

    // RESTRICTED TO API 28 AND BELOW
    private fun checkLegacyPath(uri: Uri) {
        val projection = arrayOf(MediaStore.Images.Media.DATA)

        val resolver = activity.get()?.contentResolver ?: return
        resolver.query(uri, projection, null, null, null)?.use { cursor ->
            this.cursor = cursor
            // The result of moveToFirst is not checked, so any exception from reading the row
            // reaches the catch in startObserver.
            cursor.moveToFirst()
            val index = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            val path = cursor.getString(index)

            // This matches "screenshot" anywhere in the full file path, ignoring case.
            if (path.contains("screenshot", ignoreCase = true)) {
                listener.onScreenshotTaken(uri = uri, path = path)
            }
        }
    }

    // API 29 AND ABOVE
    private fun checkScopedPath(uri: Uri) {
        val projection = arrayOf(
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.MediaColumns.RELATIVE_PATH,
        )

        val resolver = activity.get()?.contentResolver ?: return
        resolver.query(uri, projection, null, null, null)?.use { cursor ->
            this.cursor = cursor
            val relativePathColumn = cursor.getColumnIndex(MediaStore.MediaColumns.RELATIVE_PATH)
            val nameColumn = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
            // Each matching row calls the listener separately and passes the display name as path.
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                val relativePath = cursor.getString(relativePathColumn)

                val containsName = name.contains("screenshot", ignoreCase = true)
                val containsPath = relativePath.contains("screenshot", ignoreCase = true)
                // A match in either the file name or its relative folder counts.
                if (containsName or containsPath) {
                    listener.onScreenshotTaken(uri = uri, path = name)
                }
            }
        }
    }

    /**
     * The Activity is held only through the detector's WeakReference, not by this class.
     */
    class ScreenshotWatcher(activity: Activity, listener: ScreenshotListener) {
        private val detector = ScreenshotDetector(WeakReference(activity), listener)

        fun startObserving() = detector.startObserver()

        fun stopObserving() = detector.stopObserving()
    }
}
