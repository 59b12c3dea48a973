/*
 * Closed set of settings actions: the deeplink and web variants carry a URL, while OpenChild and
 * Unknown carry nothing.
 */
package id.belvotra.social.models.my_profile_setting.uimodel

sealed class SettingActions {

    data class OpenDeeplink(
        val deeplinkUrl: String
    ): SettingActions()

    class OpenWeb(
        val webUrl: String
    ): SettingActions()

    object OpenChild : SettingActions()

    object Unknown : SettingActions()
}
