package id.belvotra.social.models.my_profile_setting.network

import jsonbind.JsonModel
import app.util2.JsonName

/**
 * The `settings` key is required, and a JSON null there fails parsing.
 */
@JsonModel(generateAdapter = true)
data class MyProfileSettingResponse(
    @JsonName(name = "settings")
    val settingNodes: List<SettingNode>
)
