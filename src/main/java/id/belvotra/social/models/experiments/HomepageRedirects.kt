/*
 * Parses text into a redirect choice by upper-casing it with Locale.ROOT and matching enum names
 * exactly. For example, "default" gives DEFAULT, and unknown text also falls back to DEFAULT.
 */
package id.belvotra.social.models.experiments

import java.util.Locale

enum class HomepageRedirects {
    DEFAULT,
    GARVERO_PRODUCT_SEARCH_PAGE,
    PROMOTION_PRODUCT_HIGHLIGHT;
    companion object {
        fun fromString(value: String): HomepageRedirects {
            return values().firstOrNull { it.name == value.uppercase(Locale.ROOT) } ?: DEFAULT
        }
    }
}
