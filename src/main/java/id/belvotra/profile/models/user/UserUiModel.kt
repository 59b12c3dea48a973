/*
 * Holds user fields for display; scopes defaults to an empty list when omitted.
 */
package id.belvotra.profile.models.user

data class UserUiModel (
    val dob: String,
    val name: String,
    val phoneNumber: String,
    val gender: Int,
    val scopes:List<String> = emptyList(),
    val profilePictureUrl: String
)
