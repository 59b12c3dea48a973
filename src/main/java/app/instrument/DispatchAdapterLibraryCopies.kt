// app.instrument.DispatchAdapter moved here unchanged: a copy of
// library internals merged into the app by the optimizer (Facebook error-report upload callback
// and a datatransport event-store cursor converter). Nothing in the app creates or calls it; the
// served libraries provide this work. This file is kept out of the build (build-excluded.txt).

package app.instrument

import android.database.sqlite.SQLiteDatabase
import android.support.v4.media.session.BlendLogAndViewModelHelpers
import app.crashlytics.filter.CrashlyticsFileFilter
import app.crashlytics.filter.CrashlyticsReport
import app.sdk.callbacks.FeatureManager2
import app.sdk.callbacks.ReportUploadCallback
import app.sdk.internal.SdkUtility
import com.facebook.internal.FeatureManager
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import java.io.File
import org.json.JSONArray
import persistence.EventStore
import reactive.Mapper
import util.MultiTypeComparator

/**
 * kind picks the branch taken in apply. onCompleted ignores it.
 */
class DispatchAdapter(val kind: Int) : FeatureManager.Callback, EventStore.CursorConverter, Mapper {
    override fun onCompleted(enabled: Boolean) {
        // Uploads only when the feature is enabled, logging is on and reporting is not restricted.
        if (enabled && FeatureManager2.isLoggingEnabled() && !SdkUtility.isReportingRestricted()) {
            val directory = InstrumentReports.getReportDir()
            // A missing report directory gives no files, and the empty array later sends nothing.
            val reportFiles: Array<File> = if (directory == null) arrayOf() else directory.listFiles(CrashlyticsFileFilter(0))
            val reports: MutableList<CrashlyticsReport> = ArrayList()
            for (file in reportFiles) {
                val report = CrashlyticsReport(file)
                // Reports lacking a traceback or file name are left out.
                if (report.traceback != null && report.fileName != null) {
                    reports.add(report)
                }
            }
            reports.sortWith(MultiTypeComparator(2))
            val reportsArray = JSONArray()
            for (i in reports.indices) {
                // At most 1000 reports, taken in sorted order, go into one request.
                if (i >= 1000) {
                    break
                }
                reportsArray.put(reports[i])
            }
            InstrumentReports.sendReports("error_reports", reportsArray, ReportUploadCallback(reports, 2))
        }
    }

    // kind 1 lists the transport contexts that have pending events; any other kind maps campaign content
    override fun apply(input: Any?): Any? {
        return when(kind) {
            1 -> {
                // For kind 1 the input must be a SQLiteDatabase. DISTINCT keeps a context with
                // many pending events from appearing more than once.
                val database = input as SQLiteDatabase
                EventStore.readCursor(
                    database.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        arrayOf<String>()
                    ),
                    BlendLogAndViewModelHelpers()
                ) as List<*>
            }
            else -> {
                InAppMessageStreamManager.m(input as CampaignProto.ThickContent)
            }
        }
    }
}
