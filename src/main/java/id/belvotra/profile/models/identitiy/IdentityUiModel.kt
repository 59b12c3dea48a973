/*
 * Display-ready copy of the two ids taken from IdentityResponse.
 */
package id.belvotra.profile.models.identitiy

data class IdentityUiModel(
    val garveroId: String,
    val referralId: String
)
