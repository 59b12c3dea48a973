/*
 * Holds the top-level settings array of the profile settings JSON.
 */
package id.belvotra.social.models.my_profile_setting.network

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class MyProfileSettingResponse(
    @Json(name = "settings")
    val settingNodes: List<SettingNode>
)
