/*
 * Maps reward type names onto a fixed enum; parseType upper-cases with Locale.ROOT, so matching
 * ignores case and the device language.
 */
package id.belvotra.mission_api.domain

import androidx.annotation.Keep
import java.util.Locale

@Keep
class RewardType {

    @Keep
    enum class Type {
        GOPAY,
        POINT,
        UNKNOWN
    }

    companion object {
        // Unrecognised names map to UNKNOWN
        fun parseType(type: String): Type =
            runCatching { Type.valueOf(type.uppercase(Locale.ROOT)) }
                .getOrElse { Type.UNKNOWN }
    }
}
