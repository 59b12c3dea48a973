/*
 * Carries profile display data; only phoneNumber is a var, so it can be reassigned after
 * construction.
 */
package id.belvotra.profile.models

data class ProfileUiModel(
        val id: String,
        val name: String,
        val title: String,
        val profileImageURL: String?,
        val badgeImageURL: String?,
        var phoneNumber: String?
)
