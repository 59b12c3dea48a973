/*
 * Parses text into a search bar position without regard to case. For example, "top" gives TOP, and
 * unknown text gives BASELINE.
 */
package id.belvotra.social.models.experiments

import java.util.Locale

enum class HomepageSearchBar {
    BASELINE,
    TOP,
    BOTTOM;

    companion object {
        fun fromString(value: String): HomepageSearchBar {
            return values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: BASELINE
        }
    }
}
