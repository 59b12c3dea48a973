/*
 * Replaces the cached profile's image URL and sends the result to the update service, reporting
 * the outcome through updateProfileState as an Event.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import androidx.lifecycle.viewModelScope
import app.syvator.ZalvatroProfilePictureResult
import app.clipboard.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult

fun FaqZalvatroViewModel.updateProfile(newImageUrl: String) {
        viewModelScope.launch {
            val briteRia = this@updateProfile.briteRia
            // Without a profile cached by checkIsUserHasProfilePicture there is nothing to copy,
            // so the update fails at once.
            if (briteRia == null) {
                _updateProfileState.value = Event(ZalvatroProfilePictureResult.Failure)
                return@launch
            }

            // copy keeps every other field, so only the image URL changes.
            val updatedProfile = briteRia.copy(profileImageURL = newImageUrl)
            when (updateBriteRiaUseCase.updateNetworkBriteRia(updatedProfile)) {
                is ApiResult.Success -> {
                    _updateProfileState.value = Event(ZalvatroProfilePictureResult.Success(newImageUrl))
                }

                is ApiResult.Failure -> {
                    _updateProfileState.value = Event(ZalvatroProfilePictureResult.Failure)
                }

                else -> {
                    // Any other result is reported as Loading.
                    _updateProfileState.value = Event(ZalvatroProfilePictureResult.Loading)
                }
            }
        }
    }
