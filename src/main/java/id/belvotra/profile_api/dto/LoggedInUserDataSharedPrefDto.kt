/*
 * Nine non-nullable properties with no defaults, eight strings and a string list, each required in
 * JSON; @Keep guards them against code shrinking.
 */
package id.belvotra.profile_api.dto

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LoggedInUserDataSharedPrefDto(
    val id: String,
    val name: String,
    val title: String,
    val dob: String,
    val email: String,
    val phoneNumber: String,
    val profileImageURL: String,
    val badgeImageURL: String,
    val scopes: List<String>,
)
