/*
 * Builds the help-page request spec from a path and a redirect target, choosing between a
 * UserHelpAddress and a RedirectHelpAddress. Both candidates are wrapped in lazy so that only the
 * branch actually returned reads its settings, session and preference values. The feature flag is
 * consulted only when both inputs are present.
 */
package id.belvotra.help.page.helpaddress

import app.prefs.PreferenceStore
import app.session.SessionPreferences
import app.settings.SettingsStore
import remoteConfig.FeatureFlag
import app.help2.RedirectHelpAddress
import app.help2.RequestSpec
import app.help2.RequestSpecFactory
import app.help2.UserHelpAddress

class HelpAddressProviderImpl(
    private val featureFlag: FeatureFlag,
    private val preferences: PreferenceStore,
    private val urlConfig: SettingsStore,
    private val tokenRepository: SessionPreferences
) : RequestSpecFactory {

    override fun create (path: String?, redirectTo: String?): RequestSpec {

        // Its baseUrl comes from urlConfig.getCurrency() and its token from
        // tokenRepository.getUserName(), and a null phone number becomes an empty userId.
        val newAddress = lazy {
            UserHelpAddress(
                baseUrl = urlConfig.getCurrency(),
                path = path,
                token = tokenRepository.getUserName(),
                userId = preferences.getPhoneNumber().orEmpty()
            )
        }

        val legacyAddress = lazy {
            RedirectHelpAddress(
                baseUrl = urlConfig.getBaseUrl(),
                redirectTo = redirectTo,
                token = preferences.getPhoneNumber()
            )
        }

        // When both inputs are null, the same lazy instance as newAddress is used, so the fallback
        // is a UserHelpAddress with a null path.
        val defaultAddress = newAddress

        return when {
            // For example, path "faq" with redirectTo "home" gives UserHelpAddress when
            // "enable_new_help_menu" is on, otherwise RedirectHelpAddress.
            path != null && redirectTo != null -> {
                if (featureFlag.getBoolean("enable_new_help_menu")) newAddress.value else legacyAddress.value
            }
            path != null -> newAddress.value
            redirectTo != null -> legacyAddress.value
            else -> defaultAddress.value
        }
    }
}
