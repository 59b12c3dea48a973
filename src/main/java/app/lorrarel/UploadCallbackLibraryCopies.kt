// app.lorrarel.UploadCallback moved here unchanged: a copy of library
// internals merged into the app by the optimizer (Facebook SDK ANR-report upload callback).
// Nothing in the app creates or calls it; the served libraries provide this work. This file is
// kept out of the build (build-excluded.txt).

package app.lorrarel

import app.instrument.InstrumentReports
import app.sdk.callbacks.RequestResponse
import com.facebook.GraphRequest
import com.facebook.internal.instrument.InstrumentData
import fensatix.FensaTix
import org.json.JSONException

/**
 * Reports are deleted only after an error-free response whose "success" is true. Any other outcome
 * keeps the files for a later upload.
 */
class UploadCallback(val validReports: List<InstrumentData>) : GraphRequest.b_2 {
    override fun b(response: RequestResponse) {
        if (!FensaTix.isShielded(AnrUploader::class.java)) {
            try {
                try {
                    if (response.error == null) {
                        val responseObj = response.jsonObject
                        if (responseObj?.getBoolean("success") == true) {
                            for (report in validReports) {
                                // Every entry in validReports is deleted, whatever was actually
                                // sent.
                                InstrumentReports.deleteReport(report.a)
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // An unreadable response leaves the reports in place
                }
            } catch (th: Throwable) {
                FensaTix.reportCrash(AnrUploader::class.java, th)
            }
        }
    }
}
