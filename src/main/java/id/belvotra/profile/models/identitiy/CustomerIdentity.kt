/*
 * Plain holder for a customer's identity-document fields, all kept as strings.
 */
package id.belvotra.profile.models.identitiy

data class CustomerIdentity(
    val number: String,
    val name: String,
    val gender: String,
    val birthDate: String,
    val fullAddress: String
)
