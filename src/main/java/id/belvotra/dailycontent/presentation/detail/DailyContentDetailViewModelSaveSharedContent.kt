/*
 * Saves the content through the save use case and posts the outcome on saveResult as a one-time
 * Event: true on success, false on failure, and nothing for Loading.
 */
package id.belvotra.dailycontent.presentation.detail

import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.dailycontent.DailyContentShareViewModel

fun DailyContentShareViewModel.saveSharedContent(contentId: String) {
    viewModelScope.launch {
        when (saveContentUseCase.submit(contentId)) {
            is ApiResult.Loading -> {}
            is ApiResult.Success -> {
                saveResult.value = Event(true)
            }
            is ApiResult.Failure -> {
                saveResult.value = Event(false)
            }
        }
    }
}
