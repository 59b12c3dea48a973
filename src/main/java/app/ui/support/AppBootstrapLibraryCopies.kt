// app.ui.support.AppBootstrap moved here unchanged: a copy of library
// internals merged into the app by the optimizer (Facebook SDK crash-handler installer and
// crash-shield report upload). Nothing in the app creates or calls it; the served libraries
// provide this work. This file is kept out of the build (build-excluded.txt).

package app.ui.support

import app.coroutines.handler.ThreadCheckHandler
import app.instrument.InstrumentReports
import app.instrument.ReportFileFilter
import app.sdk.callbacks.AppContextHolder
import app.sdk.callbacks.BatchTask
import app.sdk.callbacks.FeatureManager2
import app.sdk.callbacks.GraphRequestBatch
import app.sdk.callbacks.InstrumentCallback
import com.facebook.GraphRequest
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.InstrumentData
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import crashreport.CrashHandler
import fensatix.FensaTix
import io.reactivex.functions.Consumer
import java.io.File
import org.json.JSONException
import org.json.JSONObject
import sdkutil.RequestValidator
import sdkutil.SdkUtils

class AppBootstrap : Consumer<Throwable>, FeatureManager.Callback {

    /**
     * Installs the crash handler and, when the matching features are on,
     * uploads stored crash shield reports.
     */
    override fun onCompleted(enabled: Boolean) {
        // Nothing is installed or uploaded when the callback reports false.
        if (enabled) {
            // The lock ensures that sending old reports and installing the handler happen
            // together, so only one CrashHandler is ever installed.
            synchronized(CrashHandler.lock) {
                if (FeatureManager2.isReportingEnabled()) {
                    CrashHandler.sendExistingReports()
                }
                if (CrashHandler.instance == null) {
                    // The previous default handler is passed to CrashHandler, which keeps it.
                    val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
                    val handler = CrashHandler(defaultHandler)
                    CrashHandler.instance = handler
                    Thread.setDefaultUncaughtExceptionHandler(handler)
                }
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.FensaTix)) {
                InstrumentReports.enabled = true
                if (FeatureManager2.isReportingEnabled() && !SdkUtils.isRestricted()) {
                    val reportDir = InstrumentReports.getReportDir()
                    // A missing report directory gives an empty array, so no requests are built.
                    val files = reportDir?.listFiles(ReportFileFilter()) ?: emptyArray<File>()
                    val requests = ArrayList<GraphRequest>()
                    for (file in files) {
                        val data = InstrumentData(file)
                        // Invalid report files are skipped, not uploaded.
                        if (data.isValid()) {
                            val json = JSONObject()
                            try {
                                json.put("crash_shield", data.toString())
                                // For example, an application ID of "123" gives the path
                                // "123/instruments".
                                val path = String.format("%s/instruments", AppContextHolder.getApplicationId())
                                requests.add(GraphRequest.newPostRequest(null, path, json, InstrumentCallback(data, 1)))
                            } catch (e: JSONException) {
                                // a report that cannot be serialized is skipped
                            }
                        }
                    }
                    // No batch is sent when no report could be serialized.
                    if (requests.isNotEmpty()) {
                        val batch = GraphRequestBatch(requests)
                        RequestValidator.validate(batch)
                        BatchTask(batch).executeOnExecutor(AppContextHolder.getExecutor())
                    }
                }
                // FensaTix is turned on even when uploads are disabled or restricted.
                FensaTix.enabled = true
            }
            if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
                // reading the field initializes ThreadCheckHandler
                ThreadCheckHandler.mode
            }
        }
    }

    /**
     * Stream errors are passed on to the library handler, not handled here.
     */
    override fun accept(throwable: Throwable) {
        InAppMessageStreamManager.j(throwable)
    }
}
