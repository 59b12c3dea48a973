// app.instrument.InstrumentReports moved here unchanged: a copy of
// library internals merged into the app by the optimizer (Facebook SDK instrument manager (crash
// reports and their upload)). Nothing in the app creates or calls it; the served libraries
// provide this work. This file is kept out of the build (build-excluded.txt).

package app.instrument

import app.sdk.callbacks.AppContextHolder
import app.sdk.callbacks.FeatureManager2
import app.sdk.internal.SdkUtility
import com.facebook.GraphRequest
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Report files live in the "instrument" subdirectory of the app cache directory; each file helper
 * below resolves names against getReportDir() and does nothing, or returns null, when that
 * directory is unavailable or the filename is null.
 */
object InstrumentReports {
    @JvmStatic
    fun recordCrashFeatures(t: Throwable?) {
        // Nothing happens unless enabled is true, and a null throwable returns at once.
        if (enabled) {
            t ?: return
            val features = mutableSetOf<String>()
            // Each frame whose class maps to a known feature disables that feature. The names go
            // into a set, so two frames from the same feature add one name.
            for (element in t.stackTrace) {
                val classFeature = FeatureManager.getFeature(element.className)
                if (classFeature != FeatureManager.Feature.Unknown) {
                    FeatureManager.disableFeature(classFeature)
                    features.add(classFeature.toString())
                }
            }

            // The features are sent only when logging is on and at least one was found.
            if (FeatureManager2.isLoggingEnabled() && features.isNotEmpty()) {
                val parameters = JSONArray(features)
                InstrumentData(parameters).c()
            }
        }
    }

    /**
     * True when any stack frame's class name contains "com.facebook". Frames from codeless or
     * suggestedevents classes count only if their method name has none of onClick, onItemClick and
     * onTouch. A null stack trace gives false.
     */
    @JvmStatic
    fun isFacebookCallerThread(thread: Thread): Boolean =
        thread.stackTrace?.any { classMethodTriple ->

            if (classMethodTriple.className.contains("com.facebook")) {
                if (classMethodTriple.className.contains("com.facebook.appevents.codeless")) {
                    !classMethodTriple.methodName.contains("onClick") &&
                            !classMethodTriple.methodName.contains("onItemClick") &&
                            !classMethodTriple.methodName.contains("onTouch")
                } else if (classMethodTriple.className.contains("com.facebook.appevents.suggestedevents")) {
                    !classMethodTriple.methodName.contains("onClick") &&
                            !classMethodTriple.methodName.contains("onItemClick") &&
                            !classMethodTriple.methodName.contains("onTouch")
                } else {
                    true
                }
            } else false
        } ?: false

    @JvmStatic
    fun readReport(filename: String?): JSONObject? {
        val directory = getReportDir()
        if (directory == null || filename == null) {
            return null
        }
        val reportFile = File(directory, filename)
        // A report that cannot be read or parsed as JSON is deleted and null is returned, so a
        // broken file is not read again.
        return try {
            val inputStream = FileInputStream(reportFile)
            val content = SdkUtility.readStreamToString(inputStream)
            JSONObject(content)
        } catch (e: Exception) {
            deleteReport(filename)
            null
        }
    }

    @JvmStatic
    fun deleteReport(filename: String?) {
        val directory = getReportDir()
        if (directory == null || filename == null) {
            return
        }
        val reportFile = File(directory, filename)
        reportFile.delete()
    }

    @JvmStatic
    fun writeReport(filename: String?, content: String?) {
        val directory = getReportDir()
        if (directory == null || filename == null || content == null) {
            return
        }
        val reportFile = File(directory, filename)
        // Any exception while writing is swallowed, leaving the caller no sign of failure.
        try {
            val outputStream = FileOutputStream(reportFile)
            outputStream.write(content.toByteArray())
            outputStream.close()
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun sendReports(
        key: String?,
        reportNames: JSONArray,
        callback: GraphRequest.Callback?
    ) {
        // An empty list sends no request.
        if (reportNames.length() == 0) {
            return
        }
        val params = JSONObject()
        try {
            // The names travel as one JSON string under key. Extra request parameters are then
            // copied in, replacing any entry with the same name. A JSONException abandons the
            // whole send.
            params.put(key, reportNames.toString())
            val publishParams = SdkUtility.getExtraRequestParameters()
            if (publishParams != null) {
                val iter: Iterator<String> = publishParams.keys()
                while (iter.hasNext()) {
                    val key1 = iter.next()
                    val value = publishParams[key1]
                    params.put(key1, value)
                }
            }
        } catch (e: JSONException) {
            return
        }
        // Posts to the path "<application id>/instruments"; callback receives the response.
        GraphRequest.newPostRequest(
            null,
            String.format("%s/instruments", AppContextHolder.getApplicationId()),
            params,
            callback
        ).d()
    }

    @JvmStatic
    fun getReportDir(): File? {
        // An existing directory is returned as is. Otherwise it is created, and null comes back if
        // mkdirs fails.
        val reportDir = File(AppContextHolder.getContext().cacheDir, "instrument")
        if (!reportDir.exists()) {
            return if (!reportDir.mkdirs()) {
                null
            } else reportDir
        }
        return reportDir
    }

    /**
     * Gates recordCrashFeatures and starts false.
     */
    @JvmField
    var enabled = false
}
