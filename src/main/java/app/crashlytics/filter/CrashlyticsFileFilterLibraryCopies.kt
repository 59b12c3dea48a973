/*
 * Filters directory listings in two modes set by the constructor integer: 0 matches names against
 * a regular expression, and any other value passes both arguments to
 * CrashlyticsReportPersistence.b.
 */
package app.crashlytics.filter

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import java.io.FilenameFilter

class CrashlyticsFileFilter(private val type: Int) : FilenameFilter {

    override fun accept(dir: File?, name: String?): Boolean {
        return when (type) {
            0 -> {
                // At least one digit is required, so error_log_7.json matches and error_log_.json
                // does not; a null name throws here.
                val target = String.format("^%s[0-9]+.json$", "error_log_")
                Regex(target).matches(name!!)
            }
            else -> CrashlyticsReportPersistence.b(dir, name)
        }
    }
}
