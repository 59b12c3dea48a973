/*
 * Uploads a compressed image and, on success, hands the returned URL to updateProfile, so both
 * steps report through updateProfileState.
 */
package id.belvotra.xmatchmaking.presentation.zalvatro.faq

import androidx.lifecycle.viewModelScope
import app.syvator.ZalvatroProfilePictureResult
import app.clipboard.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import java.io.File

fun FaqZalvatroViewModel.uploadImageAndSetProfilePicture(
        mimeType: String?,
        path: String?,
        compressedFile: File
    ) {
        viewModelScope.launch {
            // Loading is posted here, and after a successful upload updateProfile posts the final
            // Success or Failure.
            _updateProfileState.value = Event(ZalvatroProfilePictureResult.Loading)
            when (val result = uploadImageUseCase.upload(mimeType, compressedFile, path)) {
                is ApiResult.Success -> {
                    val imageUrl = result.data.imageUrl
                    // updateProfile launches its own coroutine, so this one ends before the
                    // profile update completes.
                    updateProfile(imageUrl)
                }

                is ApiResult.Failure -> {
                    _updateProfileState.value = Event(ZalvatroProfilePictureResult.Failure)
                }

                else -> {
                    _updateProfileState.value = Event(ZalvatroProfilePictureResult.Loading)
                }
            }
        }
    }
