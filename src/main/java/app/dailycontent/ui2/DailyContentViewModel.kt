package app.dailycontent.ui2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.mapping.ApiResult
import dailycontent.usecase.DailyCollectionUseCase
import dailycontent.usecase.GetDailyContentShareUrlUseCase
import dailycontent.usecase.SaveSharedContentUseCase
import id.belvotra.dailycontent.domain.model.DailyCollection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model the daily content list pages share under their parent fragment: the collections
 * (loaded by getDailyCollection), the share link lookup and the saved-share result.
 */
class DailyContentViewModel(
    val dailyCollection: DailyCollectionUseCase,
    val dailyContentShareUrl: GetDailyContentShareUrlUseCase,
    val saveSharedContentUseCase: SaveSharedContentUseCase
) : ViewModel() {

    /** The sibling pages share this view model: each page that collects gets an event of its own. */
    val sharedContentState = PageEvents<ApiResult<List<DailyCollection>>>(MutableStateFlow(ApiResult.Loading()))

    /** The latest value of [state], handed to each collector as an event of its own. */
    class PageEvents<T>(private val state: MutableStateFlow<T>) : Flow<Event<T>> {
        var value: Event<T>
            get() = Event(state.value)
            set(event) { state.value = event.content }

        fun emit(event: Event<T>) { value = event }

        override suspend fun collect(collector: FlowCollector<Event<T>>) = state.collect { collector.emit(Event(it)) }
    }

    val shareResult = MutableLiveData<Event<Boolean>>()

    /** Loads the collections; collectors see Loading first, then the result. */
    fun getDailyCollection() {
        viewModelScope.launch {
            sharedContentState.value = Event(ApiResult.Loading())
            sharedContentState.value = Event(dailyCollection())
        }
    }

    /** Hands [callback] the share link of the content [contentId] once it is made. */
    fun getDailyContentShare(callback: (String) -> Unit, contentId: String, mediaType: String, title: String) {
        viewModelScope.launch {
            callback(dailyContentShareUrl(mediaType, title, contentId))
        }
    }

    /** Records that [contentId] was shared; shareResult tells whether that was saved. */
    fun saveSharedContent(contentId: String) {
        viewModelScope.launch {
            when (saveSharedContentUseCase(contentId)) {
                is ApiResult.Success -> shareResult.value = Event(true)
                is ApiResult.Failure -> shareResult.value = Event(false)
                else -> {}
            }
        }
    }
}
