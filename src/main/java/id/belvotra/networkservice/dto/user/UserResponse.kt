/*
 * Models a user payload in which every field, including the nested profile and the scope list, has
 * a default for a missing key.
 */
package id.belvotra.networkservice.dto.user

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UserResponse(
    @Json(name = "dob")
    val dob: String = "",

    @Json(name = "name")
    val name: String = "",

    @Json(name = "phone_number")
    val phoneNumber: String = "",

    @Json(name = "profile")
    val profile: Profile = Profile(),

    @Json(name = "scopes")
    val scopes: List<String> = listOf()
) {
    /**
     * Gender is a plain Int defaulting to 0; the picture URL may be null.
     */
    @JsonClass(generateAdapter = true)
    data class Profile (

        @Json(name = "gender")
        val gender: Int = 0,

        @Json(name = "profile_picture")
        val profilePictureUrl: String? = null
    )
}
