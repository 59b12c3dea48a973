/*
 * Holds a customer's name, phone number, birth date and email as plain strings.
 */
package id.belvotra.profile.models.profile

data class CustomerProfile(
    val name: String,
    val phoneNumber: String,
    val birthDate: String,
    val email: String
)
