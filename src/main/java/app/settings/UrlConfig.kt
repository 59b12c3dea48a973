/*
 * Supplies service base URLs through the settings-store interface, built either from fixed
 * addresses or from strings read out of remote config. Most getters take a base, append one
 * encoded path segment with Uri.Builder, and return the string. Getters that go through getHostUrl
 * read remote config again on every call. The remaining overrides have empty bodies, so calls made
 * through this store, such as enableNotifications from ServiceFactory, have no effect.
 */
package app.settings

import android.net.Uri
import androidx.core.net.toUri
import config.RemoteConfig

class UrlConfig(private val remoteConfig: RemoteConfig) : SettingsStore {
    override fun getTimezone(): String {
        // Since with is inline, the return inside it exits getTimezone itself. The appended
        // segment keeps its trailing slash, so the result ends in "/".
        return with("https://savings.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("garvero-draft/")
                .build()
                .toString()
        }
    }

    override fun getRegion(): String {
        return with("https://loyalty.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("goid/")
                .build()
                .toString()
        }
    }

    final override fun getUserName(): String {
        // Returns the remote-config string as is, with no path segment added, unlike the
        // host-based getters.
        return remoteConfig.getString("third_party_backend_base_url_prod")
    }

    override fun getLanguage(): String {
        // When the host's path already ends in a slash, Uri.Builder adds the segment directly, so
        // the result is the host followed by content_service/. The other host-based getters follow
        // the same pattern with their own segment.
        return with(getHostUrl().toUri()) {
            return buildUpon().appendEncodedPath("")
                .appendEncodedPath("content_service/")
                .build()
                .toString()
        }
    }

    override fun getDeviceId(): String {
        return with(getHostUrl().toUri()) {
            return buildUpon().appendEncodedPath("")
                .appendEncodedPath("location_service_goid/")
                .build()
                .toString()
        }
    }

    override fun getTheme(): String {
        return remoteConfig.getString("gojek_poi_base_url_prod")
    }

    override fun getCurrency(): String {
        return with("https://care.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("goid/")
                .build()
                .toString()
        }
    }

    override fun getApiHost(): String {
        return remoteConfig.getString("segmentation_base_url_prod")
    }

    override fun getEmail(): String {
        return with(getHostUrl().toUri()) {
            return buildUpon().appendEncodedPath("")
                .appendEncodedPath("content_service_goid/")
                .build()
                .toString()
        }
    }

    override fun getLocale(): String {
        return with(getHostUrl().toUri()) {
            return buildUpon().appendEncodedPath("")
                .appendEncodedPath("connection_service_goid/")
                .build()
                .toString()
        }
    }

    override fun getAvatarUrl(): String {
        return with(getHostUrl().toUri()) {
            return buildUpon().appendEncodedPath("")
                .appendEncodedPath("search_service_goid/")
                .build()
                .toString()
        }
    }

    override fun getPhone(): String {
        return with("https://feed.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("goid/")
                .build()
                .toString()
        }
    }

    override fun getDisplayName(): String {
        return with("https://promo.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("goid/")
                .build()
                .toString()
        }
    }

    /**
     * This result is also the base URL of the non-auth Retrofit built in ServiceFactory. The
     * trailing slash on the segment matters there, because Retrofit rejects a base URL whose path
     * does not end in "/".
     */
    override fun getToken(): String {
        return with(getHostUrl().toUri()) {
            return buildUpon().appendEncodedPath("")
                .appendEncodedPath("user_service_goid/")
                .build()
                .toString()
        }
    }

    /**
     * The value is not cached: each call reads remote config, and getBaseUrl returns it unchanged.
     */
    fun getHostUrl() = remoteConfig.getString("base_host_url_prod")

    override fun getBaseUrl() = getHostUrl()

    /**
     * Unlike the other getters, the appended path names a page rather than a directory, so the
     * result has no trailing slash. Uri.parse here behaves the same as toUri.
     */
    override fun getCountry(): String {
        return with(Uri.parse(getHostUrl())) {
            return buildUpon()
                .appendEncodedPath("content/incentive.html")
                .build()
                .toString()
        }
    }

    override fun getRefreshUrl(): String {
        return with("https://reviews.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("goid/")
                .build()
                .toString()
        }
    }

    override fun unlockSettings() {}

    override fun getSessionId(): String {
        return with("https://ledger.backend.example/".toUri()) {
            return buildUpon()
                .appendEncodedPath("goid/")
                .build()
                .toString()
        }
    }

    override fun resetDefaults() {}

    override fun clearCache() {}

    override fun syncSettings() {}

    override  fun disableNotifications() {}

    override fun lockSettings() {}

    override fun logout() {}

    override fun saveSettings() {}

    override fun enableNotifications() {}

    override fun clearPreferences() {}

    override fun notifyChange() {}

    override fun refreshToken() {}

    override fun clearSession() {}
}
