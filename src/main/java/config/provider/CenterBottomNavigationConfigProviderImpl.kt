/*
 * Parses the JSON under the center_bottom_navigation remote config key into a
 * CenterBottomNavigationConfig with Moshi, falling back to a disabled config with empty strings.
 */
package config.provider

import com.squareup.moshi.Moshi
import config.RemoteConfig
import id.belvotra.bottomnav.model.CenterBottomNavigationConfig
import id.belvotra.toolkit.extension.moshi.addAdapters

class CenterBottomNavigationConfigProviderImpl(
    private val remoteConfig: RemoteConfig
) : CenterBottomNavigationConfigProvider {

    override fun invoke(): CenterBottomNavigationConfig {
        val lpWrapperAdapter = remoteConfig.getString("center_bottom_navigation")
        return try {
            Moshi.Builder()
                .apply { addAdapters(this) }
                .build()
                .adapter(CenterBottomNavigationConfig::class.java)
                .fromJson(lpWrapperAdapter)
        } catch (e: Exception) {
            // Any parse exception becomes null here, and a JSON null result also falls through to
            // the same elvis fallback.
            null
        } ?: CenterBottomNavigationConfig(false, "", "")
    }
}
