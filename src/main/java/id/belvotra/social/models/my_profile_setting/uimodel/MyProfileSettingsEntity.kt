/*
 * Holds one settings entry's display text and a nullable SettingActions value.
 */
package id.belvotra.social.models.my_profile_setting.uimodel

data class MyProfileSettingsEntity(
    val displayText: String,
    val action: SettingActions?
)
