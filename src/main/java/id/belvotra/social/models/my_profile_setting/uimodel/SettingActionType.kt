/*
 * Enumerates three setting action kinds, each carrying a fixed string identifier.
 */
package id.belvotra.social.models.my_profile_setting.uimodel

enum class SettingActionType(val value: String) {
    OPEN_DEEPLINK(value = "OpenDeeplink"),
    OPEN_WEB(value = "OpenWeb"),
    OPEN_CHILD(value = "OpenChild");
}
