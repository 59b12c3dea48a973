/*
 * Parses the JSON stored under one remote config key into a BelvotraTokoBanner with Moshi, falling
 * back to a disabled, empty banner.
 */
package config.provider

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.social.models.banner.BelvotraTokoBanner
import id.belvotra.toolkit.extension.moshi.addAdapters

class BelvotraTokoBannerProviderImpl(
    private val remoteConfig: RemoteConfig
) : BelvotraTokoBannerProvider {

    override fun invoke(): BelvotraTokoBanner {
        val lpWrapperAdapter = remoteConfig.getString("belvotra_toko_banner_home")
        return try {
            // Moshi and the adapter are rebuilt on each invoke, so every call parses the config
            // string as it is at that moment.
            Moshi.Builder()
                .apply { addAdapters(this) }
                .build()
                .adapter(BelvotraTokoBanner::class.java)
                .fromJson(lpWrapperAdapter)
        } catch (e: Exception) {
            // Unparseable JSON and a JSON null both end in BelvotraTokoBanner(false, "", "").
            null
        } ?: BelvotraTokoBanner(false, "", "")
    }
}
