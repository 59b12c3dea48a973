/*
 * Loads the data for a profile screen and publishes each outcome to profileState as an Event.
 * getProfile first fetches a BriteRia record, then uses its id to fetch the user's phone number
 * and address side by side. When both results are usable, it passes them to processProfileResult.
 * That method fetches the customer identity and publishes a ProfileUiModel. Each step publishes
 * Idle while a result is still Loading, and publishes Error on failure.
 */
package id.belvotra.frauddetection.page

import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import id.belvotra.networkservice.dto.address.AddressResponse
import id.belvotra.networkservice.dto.leader.BriteRia
import id.belvotra.networkservice.dto.user.UserResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.kyc.ProfileUiModel
import app.kyc.ProfileState
import app.di.address.VerifyDataViewModel

fun VerifyDataViewModel.getProfile() {
    viewModelScope.launch {
        // Resets the state to Idle before any request, so observers drop the outcome of an earlier
        // call.
        profileState.value = Event(ProfileState.Idle)
        val briteRiaResult = getBriteRiaUseCase.getBriteRia()
        // Any non-success leader result stops here; a failure is published as an error.
        if (briteRiaResult !is ApiResult.Success) {
            if (briteRiaResult is ApiResult.Failure) {
                profileState.value = Event(ProfileState.Error(
                    throwable = briteRiaResult.throwable,
                    responseCode = briteRiaResult.responseCode,
                    error = briteRiaResult.message
                ))
            }
            // A Loading BriteRia result also returns here without publishing anything, so the
            // state stays Idle.
            return@launch
        }
        // Both requests start before either is awaited, so they run at the same time within this
        // coroutine's scope.
        val getLeaderPhoneNumberDeferred =
            async {
                getUserPhoneNumberUseCase.getUser(briteRiaResult.data.id)
            }
        val getLeaderAddressDeferred =
            async {
                getAddressUseCase.getAddress(briteRiaResult.data.id)
            }
        val leaderPhoneNumberResult = getLeaderPhoneNumberDeferred.await()
        val leaderAddressResult = getLeaderAddressDeferred.await()

        // Loading is checked first, so a phone failure paired with a Loading address publishes
        // Idle rather than Error.
        if (leaderPhoneNumberResult is ApiResult.Loading ||
            leaderAddressResult is ApiResult.Loading
        ) {
            profileState.value = Event(ProfileState.Idle)
        } else if (leaderPhoneNumberResult is ApiResult.Success &&
            leaderAddressResult is ApiResult.Success
        ) {
            processProfileResult(
                briteRia = briteRiaResult.data,
                userResponse = leaderPhoneNumberResult.data,
                addressResponse = leaderAddressResult.data,
            )
        } else if (leaderPhoneNumberResult is ApiResult.Success &&
            leaderAddressResult is ApiResult.Failure
        ) {
            // Only a 404 is treated as "no address". For example, a 500 publishes Error and no
            // profile is shown.
            if (leaderAddressResult.responseCode != 404) {
                profileState.value = Event(ProfileState.Error(
                    throwable = leaderAddressResult.throwable,
                    responseCode = leaderAddressResult.responseCode,
                    error = leaderAddressResult.message
                ))
            } else {
                // A missing address still shows the profile, just without address data
                processProfileResult(
                    briteRia = briteRiaResult.data,
                    userResponse = leaderPhoneNumberResult.data,
                    addressResponse = null
                )
            }
        } else if (leaderPhoneNumberResult is ApiResult.Failure) {
            profileState.value = Event(ProfileState.Error(
                throwable = leaderPhoneNumberResult.throwable,
                responseCode = leaderPhoneNumberResult.responseCode,
                error = leaderPhoneNumberResult.message
            ))
        }
    }
}

/**
 * Runs in a separate coroutine launched from getProfile's coroutine. addressResponse is null when
 * the address returned 404, and every address field then becomes null.
 */
private fun VerifyDataViewModel.processProfileResult(
    briteRia: BriteRia,
    userResponse: UserResponse,
    addressResponse: AddressResponse?
) {
    viewModelScope.launch {
        val customerIdentityResult = getCustomerIdentityUseCase.getIdentity()

        // Publishes Idle instead of a partial profile while the identity result is still Loading.
        if (customerIdentityResult is ApiResult.Loading) {
            profileState.value = Event(ProfileState.Idle)
        } else if (customerIdentityResult is ApiResult.Success) {
            profileState.value = Event(ProfileState.Success.ProfileResult(
                ProfileUiModel(
                    name = briteRia.name,
                    phoneNumber = userResponse.phoneNumber,
                    identity = customerIdentityResult.data.number,
                    latitude = addressResponse?.coordinate?.latitude,
                    longitude = addressResponse?.coordinate?.longitude,
                    province = addressResponse?.location?.singleOrNull { it.level == 1 }?.name,
                    district = addressResponse?.location?.singleOrNull { it.level == 2 }?.name,
                    subStrict = addressResponse?.location?.singleOrNull { it.level == 3 }?.name,
                    fullAddress = addressResponse?.address,
                    mark = addressResponse?.addressNote,
                    kodePos = addressResponse?.zipCode
                )
            ))
        } else if (customerIdentityResult is ApiResult.Failure) {
            // An identity failure discards the BriteRia, phone and address data already fetched
            // and publishes only the error.
            profileState.value = Event(ProfileState.Error(
                throwable = customerIdentityResult.throwable,
                responseCode = customerIdentityResult.responseCode,
                error = customerIdentityResult.message
            ))
        }
    }
}
