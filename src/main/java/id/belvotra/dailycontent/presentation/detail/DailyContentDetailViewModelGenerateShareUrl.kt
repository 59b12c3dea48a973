package id.belvotra.dailycontent.presentation.detail

import androidx.lifecycle.viewModelScope
import event.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.dailycontent.DailyContentDetailViewModel

fun DailyContentDetailViewModel.generateShareUrl(contentId: String, contentTitle: String, contentUrl: String) {
    viewModelScope.launch {
        // A request already in flight makes later calls no-ops, so repeated taps never start
        // overlapping share-url lookups.
        if (shareUrlLiveData.value is ApiResult.Loading) {
            return@launch
        }
        shareUrlLiveData.value = ApiResult.Loading()
        val shareUrl = shareUrlUseCase.getShareUrl(contentId, contentTitle, contentUrl)
        shareUrlLiveData.value = ApiResult.Success(Event(shareUrl))
    }
}
