package id.belvotra.networkservice.dto.user

import com.squareup.moshi.JsonClass
import app.util2.JsonName

/**
 * Each field takes its default when its key is absent, but an explicit JSON null for any of them
 * fails parsing.
 */
@JsonClass(generateAdapter = true)
data class UserResponse(
    @JsonName(name = "dob")
    val dob: String = "",

    @JsonName(name = "name")
    val name: String = "",

    @JsonName(name = "phone_number")
    val phoneNumber: String = "",

    @JsonName(name = "profile")
    val profile: Profile = Profile(),

    @JsonName(name = "scopes")
    val scopes: List<String> = listOf()
) {
    @JsonClass(generateAdapter = true)
    data class Profile (

        @JsonName(name = "gender")
        val gender: Int = 0,

        @JsonName(name = "profile_picture")
        val profilePictureUrl: String? = null
    )
}
