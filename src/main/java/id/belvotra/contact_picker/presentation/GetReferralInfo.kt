/*
 * Copies the repository's referral info into the view model's referralInfo field without
 * suspending.
 */
package id.belvotra.contact_picker.presentation

internal fun ContactListViewModel.getReferralInfo() {
    referralInfo = referralRepository.getReferralInfo()
}
