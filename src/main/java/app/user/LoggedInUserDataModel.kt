/*
 * Immutable holder for the signed-in user's profile fields and scopes, compared by value.
 */
package app.user

data class LoggedInUserDataModel(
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
