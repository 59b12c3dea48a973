/*
 * Turns status text into a nested enum by case-insensitive name match, falling back to UNKNOWN.
 */
package id.belvotra.xmission.domain

import androidx.annotation.Keep
import java.util.Locale

@Keep
class TaskStatus {
    companion object {
        fun parse(value: String): Type {
            // Locale.ROOT makes "queued" become "QUEUED" whatever the device language is.
            val statusUppercase = value.uppercase(Locale.ROOT)
            for (e in Type.entries) {
                if (e.name == statusUppercase) return e
            }
            return Type.UNKNOWN
        }
    }

    @Keep
    enum class Type {
        QUEUED, ASSIGNED, COMPLETED, UNKNOWN
    }
}
