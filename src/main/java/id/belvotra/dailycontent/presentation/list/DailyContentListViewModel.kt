/*
 * Extension functions on DailyContentViewModel run its use cases in viewModelScope and publish
 * their outcomes. getDailyCollection posts Loading to sharedContentState and then the result;
 * getDailyContentShare passes the produced link to a callback; saveSharedContent turns the outcome
 * into a true or false shareResult event.
 */
package id.belvotra.dailycontent.presentation.list

import androidx.lifecycle.viewModelScope
import app.dailycontent.ui2.DailyContentViewModel
import app.clipboard.Event
import kotlinx.coroutines.launch
import app.mapping.ApiResult

fun DailyContentViewModel.getDailyCollection() {
    viewModelScope.launch {
        // This is set before the suspending call, so observers see Loading before any result
        // arrives.
        sharedContentState.value = Event(ApiResult.Loading())
        val result = dailyCollection.invoke()
        sharedContentState.emit(Event(result))
    }
}

fun DailyContentViewModel.getDailyContentShare(callback: (link: String) -> Unit, title: String, content: String, link: String) {
    viewModelScope.launch {
        val result = dailyContentShareUrl.invoke(title, content, link)
        // viewModelScope runs on the main dispatcher, so the callback runs on the main thread.
        callback(result)
    }
}

fun DailyContentViewModel.saveSharedContent(contentId: String) {
    viewModelScope.launch {
        // Results other than Success or Failure are ignored, so shareResult only changes on a final
        // outcome.
        when (val result = saveSharedContentUseCase.invoke(contentId)) {
            is ApiResult.Success -> shareResult.value = Event(true)
            is ApiResult.Failure -> shareResult.value = Event(false)
            else -> {}
        }
    }
}
