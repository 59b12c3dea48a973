/*
 * Wraps a single status string as an immutable data value.
 */
package id.belvotra.profile.models.profile

data class DeleteProfileResponseModel (
    val status: String
)
