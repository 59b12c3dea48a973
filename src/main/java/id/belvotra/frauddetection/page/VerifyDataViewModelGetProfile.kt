package id.belvotra.frauddetection.page

import androidx.lifecycle.viewModelScope
import app.clipboard.Event2
import id.belvotra.networkservice.dto.address.AddressResponse
import id.belvotra.networkservice.dto.leader.BriteRia
import id.belvotra.networkservice.dto.user.UserResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.kyc.ProfileUiModel2
import app.kyc.Result2
import verify.VerifyDataViewModel

/**
 * Loads the leader profile, then fetches the leader's phone number and address in parallel, and
 * publishes one combined result to profileState.
 */
fun VerifyDataViewModel.getProfile() {
    viewModelScope.launch {
        profileState.value = Event2(Result2.Idle)
        val briteRiaResult = briteRiaUseCase.getBriteRia()
        // Any non-success leader result stops here without setting an error, so the state stays
        // Idle.
        if (briteRiaResult !is ApiResult.Success) return@launch
        // Both lookups use the leader id and run concurrently; neither result is inspected until
        // both have completed.
        val getLeaderPhoneNumberDeferred =
            async {
                userPhoneNumberUseCase.getUser(briteRiaResult.data.id)
            }
        val getLeaderAddressDeferred =
            async {
                addressUseCase.getAddress(briteRiaResult.data.id)
            }
        val leaderPhoneNumberResult = getLeaderPhoneNumberDeferred.await()
        val leaderAddressResult = getLeaderAddressDeferred.await()

        // Either call still loading takes priority over the other call's success or failure.
        if (leaderPhoneNumberResult is ApiResult.Loading ||
            leaderAddressResult is ApiResult.Loading
        ) {
            profileState.value = Event2(Result2.Idle)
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
            // A 404 means the leader has no address; any other failure code is shown as an error.
            if (leaderAddressResult.responseCode != 404) {
                profileState.value = Event2(Result2.Error(
                    throwable = leaderAddressResult.throwable,
                    code = leaderAddressResult.responseCode,
                    message = leaderAddressResult.message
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
            profileState.value = Event2(Result2.Error(
                throwable = leaderPhoneNumberResult.throwable,
                code = leaderPhoneNumberResult.responseCode,
                message = leaderPhoneNumberResult.message
            ))
        }
    }
}

private fun VerifyDataViewModel.processProfileResult(
    briteRia: BriteRia,
    userResponse: UserResponse,
    addressResponse: AddressResponse?
) {
    // Runs in a separate coroutine, so the state set by getProfile stays as it was until the
    // identity lookup finishes.
    viewModelScope.launch {
        val customerIdentityResult = customerIdentityUseCase.getCustomerIdentity()

        if (customerIdentityResult is ApiResult.Loading) {
            profileState.value = Event2(Result2.Idle)
        } else if (customerIdentityResult is ApiResult.Success) {
            profileState.value = Event2(Result2.Success.ProfileSuccess(
                ProfileUiModel2(
                    name = briteRia.name,
                    phoneNumber = userResponse.phoneNumber,
                    identityNumbers = customerIdentityResult.data.number,
                    lat = addressResponse?.coordinate?.latitude,
                    lon = addressResponse?.coordinate?.longitude,
                    province = addressResponse?.location?.singleOrNull { it.level == 1 }?.name,
                    city = addressResponse?.location?.singleOrNull { it.level == 2 }?.name,
                    district = addressResponse?.location?.singleOrNull { it.level == 3 }?.name,
                    address = addressResponse?.address,
                    addressNote = addressResponse?.addressNote,
                    zipCode = addressResponse?.zipCode
                )
            ))
        } else if (customerIdentityResult is ApiResult.Failure) {
            profileState.value = Event2(Result2.Error(
                throwable = customerIdentityResult.throwable,
                code = customerIdentityResult.responseCode,
                message = customerIdentityResult.message
            ))
        }
    }
}
