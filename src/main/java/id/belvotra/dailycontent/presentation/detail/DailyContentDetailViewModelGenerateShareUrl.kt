/*
 * Asks the view model's share use case for a share link to the content, in one of two ways. The
 * first puts the result into shareUrlLiveData as a one-time Event. The second gives the link
 * straight to a callback.
 */
package id.belvotra.dailycontent.presentation.detail

import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.dailycontent.DailyContentShareViewModel

fun DailyContentShareViewModel.generateShareUrl(contentId: String, mediaType: String, title: String) {
    viewModelScope.launch {
        // While an earlier request is still Loading, a second call returns at once, so only one
        // request runs at a time.
        if (shareUrlLiveData.value is ApiResult.Loading) {
            return@launch
        }
        shareUrlLiveData.value = ApiResult.Loading()
        val shareUrl = shareUrlUseCase.getOnelinkUrl(mediaType, title, contentId)
        shareUrlLiveData.value = ApiResult.Success(Event(shareUrl))
    }
}

/** Hands [onUrl] the share link of the content [contentId] once it is made. */
fun DailyContentShareViewModel.generateShareUrl(contentId: String, mediaType: String, title: String, onUrl: (String) -> Unit) {
    // This path never touches shareUrlLiveData, so it neither checks for nor sets the Loading
    // state.
    viewModelScope.launch {
        onUrl(shareUrlUseCase.getOnelinkUrl(mediaType, title, contentId))
    }
}
