/*
 * Reads saved report files from the InstrumentReports directory and wraps each one in
 * InstrumentData. It keeps only the reports that pass the filter and sorts them with
 * ReportComparator(0). It then sends at most five of them as a JSON array under "anr_reports",
 * with a callback that holds the whole sorted list. Throwables go to FensaTix.reportCrash.
 */
package app.lorrarel

import app.instrument.InstrumentReports
import app.instrument.ReportFileFilter
import com.facebook.internal.instrument.InstrumentData
import fensatix.FensaTix
import org.json.JSONArray
import java.util.concurrent.atomic.AtomicBoolean
import utility.SdkUtility

object AnrUploader {
    val uploading = AtomicBoolean(false)

    @JvmStatic
    fun uploadAnrReports() {
        if (FensaTix.isShielded(AnrUploader::class.java)) return
        try {
            if (SdkUtility.isReportingRestricted()) return

            // Get report directory and filter files
            val reportDir = InstrumentReports.getReportDir()
            // A missing directory or a failed listing gives an empty array, and an empty JSON
            // array is still sent.
            val crashFiles = reportDir?.listFiles(ReportFileFilter()) ?: emptyArray()

            // Process reports
            val reports = crashFiles
                .map { InstrumentData(it) }
                .filter { it.b() }
                .sortedWith(ReportComparator(0))

            // Upload up to 5 reports
            val jsonArray = JSONArray()
            // With 8 reports, only indexes 0 to 4 are added; with 3, all three are added.
            for (i in 0 until minOf(reports.size, 5)) {
                jsonArray.put(reports[i])
            }

            // Send reports
            InstrumentReports.sendReports("anr_reports", jsonArray, UploadCallback(reports))
        } catch (th: Throwable) {
            FensaTix.reportCrash(AnrUploader::class.java, th)
        }
    }
}
