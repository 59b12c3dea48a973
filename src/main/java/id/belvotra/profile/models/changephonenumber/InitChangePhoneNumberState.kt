/*
 * Closed set of singleton states for starting a phone-number change, so a when over it can be
 * exhaustive without an else branch.
 */
package id.belvotra.profile.models.changephonenumber

sealed class InitChangePhoneNumberState {
    object Loading : InitChangePhoneNumberState()
    object Success : InitChangePhoneNumberState()
    object IdentityAndPhoneNumberNotMatch : InitChangePhoneNumberState()
    object PhoneNumberConflict : InitChangePhoneNumberState()
    object NetworkOrServerFailure : InitChangePhoneNumberState()
}
