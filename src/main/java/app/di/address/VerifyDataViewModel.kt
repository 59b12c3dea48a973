package app.di.address

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.clipboard.Event
import app.kyc.ProfileState
import app.profile.fetch.AddressService
import app.profile.fetch.LeaderService
import app.profile.fetch.UserService
import app.profile.source.GetCustomerIdentityUseCase

class VerifyDataViewModel(
    val getBriteRiaUseCase: LeaderService,
    val getAddressUseCase: AddressService,
    val getUserPhoneNumberUseCase: UserService,
    val getCustomerIdentityUseCase: GetCustomerIdentityUseCase
) : ViewModel() {
    /**
     * Starts as Loading wrapped in an Event, so the first observer gets a loading state before
     * any fetch has posted a result.
     */
    val profileState = MutableLiveData<Event<ProfileState>>(Event(ProfileState.Loading))
}
