/*
 * Suspends until the repository's referral status flow completes, storing each emitted result on
 * the view model.
 */
package id.belvotra.contact_picker.presentation

internal suspend fun ContactListViewModel.getReferralCodeState()  {
    val referralState = referralRepository.getReferralStatus()
    return referralState.collect(ReferralCodeCollector(this))
}
