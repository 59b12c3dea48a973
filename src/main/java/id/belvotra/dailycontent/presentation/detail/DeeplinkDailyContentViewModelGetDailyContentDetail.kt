/*
 * Loads a content item's detail into detailLiveData, first setting Loading and then the use case's
 * result. A call made while Loading is already set is ignored.
 */
package id.belvotra.dailycontent.presentation.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.dailycontent.DailyContentDetailViewModel

fun DailyContentDetailViewModel.getDailyContentDetail(contentId: String) {
    viewModelScope.launch {
        if (detailLiveData.value is ApiResult.Loading) {
            return@launch
        }
        detailLiveData.value = ApiResult.Loading()
        detailLiveData.value = detailUseCase(contentId)
    }
}
