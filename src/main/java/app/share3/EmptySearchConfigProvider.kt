/*
 * Reads the empty-search suggested products config from remote config as JSON, returning a
 * fallback config when the value is missing or cannot be parsed.
 */
package app.share3

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.toolkit.extension.moshi.addAdapters
import id.belvotra.xarisanv2.domain.model.catalog.EmptySearchSuggestedProductsConfig

class EmptySearchConfigProvider(
    private val remoteConfig: RemoteConfig,
) : EmptySearchConfigSupplier {

    override fun invoke(): EmptySearchSuggestedProductsConfig {
        return try {
            // Moshi is rebuilt on every call. fromJson returns null for a JSON null, and the elvis
            // then gives the same fallback as the catch.
            Moshi.Builder()
                .addAdapters()
                .build()
                .adapter(EmptySearchSuggestedProductsConfig::class.java)
                .fromJson(remoteConfig.getValue("empty_search_suggested_collection"))
                ?: EmptySearchSuggestedProductsConfig("", "")
        } catch (e: Exception) {
            // Fall back to an empty config when the remote value can't be parsed
            EmptySearchSuggestedProductsConfig("", "")
        }
    }
}
