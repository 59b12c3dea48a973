package id.belvotra.social.view.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.mapping.ApiResult
import app.social.notification.NotificationUseCase
import autopost.di.TokenVerifier
import id.belvotra.social.models.NotificationResult
import id.belvotra.social.models.NotificationResults
import id.belvotra.social.models.notification.NotificationEventType
import id.belvotra.social.models.notification.NotificationFilter
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class NotificationViewModel(
    private val useCase: NotificationUseCase,
    private val getGarveroEventAutoPostIsPostedUseCase: TokenVerifier,
) : ViewModel() {

    val resultState = MutableLiveData<Event<LoadState>>()
    val filterState = MutableLiveData<ApiResult<List<NotificationFilter>>>()
    /**
     * The LiveData is created on the first getNotificationResults call.
     */
    private val _notificationResults: Lazy<MutableLiveData<NotificationResults>> = lazy { MutableLiveData() }
    fun getNotificationResults(): MutableLiveData<NotificationResults> = _notificationResults.value
    val loadingState = MutableLiveData<Boolean>()

    private val eventFlow = MutableSharedFlow<ViewEffect>()
    val eventFlowView = eventFlow.asSharedFlow()

    fun getNotificationFilter(notificationType: String) {
        // Loading is posted before the coroutine starts, so observers see it before any result.
        filterState.postValue(ApiResult.Loading())
        viewModelScope.launch {
            val result = useCase.getNotificationFilters(notificationType)
            filterState.postValue(result)
        }
    }

    fun fetchNotifications(
        endId: String,
        notificationType: String,
        notificationFilterKey: String
    ) {
        viewModelScope.launch {
            val notifications = useCase.getNotificationList(notificationType, notificationFilterKey)
            // Copies into a new list; map is used only for its side effect of adding.
            val unreadNotifications = ArrayList<NotificationResult>().also { list -> notifications.map(list::add) }
            val unreadCount = notifications.count { !it.isRead }
            // This list is published before getNotificationResults is awaited, with its unread
            // count and the flag false.
            NotificationResults(unreadCount, false).also {
                it.results = unreadNotifications
                // Set directly rather than posted, since viewModelScope runs on the main
                // dispatcher.
                getNotificationResults().value = it
            }

            when (val result =
                useCase.getNotificationResults(endId, notificationType, notificationFilterKey)) {
                is ApiResult.Success -> {
                    // An empty page ends loading and leaves the list already published in place.
                    if (!result.data.isNotEmpty) {
                        resultState.postValue(Event(LoadState.Finished))
                    } else {
                        val results = result.data.results
                            .map { it.copy(notificationType = notificationType.lowercase(Locale.ROOT)) }

                        // Only these lowercased copies go to markNotificationsRead; result.data is
                        // published as received.
                        useCase.markNotificationsRead(ArrayList(results))

                        // An empty endId marks the first page, which replaces the list; later
                        // pages are appended.
                        if (endId.isEmpty()) {
                            loadingState.postValue(true)
                            getNotificationResults().value = result.data
                        } else {
                            loadingState.postValue(false)
                            getNotificationResults().value?.apply {
                                addResults(result.data)
                                // The same instance is reassigned so observers are notified of the
                                // appended results.
                                getNotificationResults().value = this
                            } ?: run {
                                getNotificationResults().value = result.data
                            }
                        }

                        resultState.postValue(Event(LoadState.Finished))
                    }
                }
                is ApiResult.Failure -> resultState.postValue(Event(LoadState.Failed))
                is ApiResult.Loading -> Unit
            }
        }
    }

    /**
     * Only HasReferenceId events emit an effect; other types do nothing.
     */
    fun shareGarveroAutoPost(eventType: NotificationEventType) {
        viewModelScope.launch {
            when (eventType) {
                is NotificationEventType.HasReferenceId -> {
                    val event = eventType.toAutoPostEvent()
                    val isValid = getGarveroEventAutoPostIsPostedUseCase.verify(event.key, eventType.referenceId)
                    if (isValid) {
                        // The flow has no replay, so an effect emitted while nothing collects is
                        // lost.
                        eventFlow.emit(ViewEffect.AutoPostSuccess)
                    } else {
                        eventFlow.emit(ViewEffect.AutoPostEffect.AutoPostDashboard(eventType))
                    }
                }
                else -> Unit
            }
        }
    }

    sealed class LoadState {
        object Finished : LoadState()
        object Failed : LoadState()
    }

    sealed class ViewEffect {
        object AutoPostSuccess : ViewEffect()
        sealed class AutoPostEffect : ViewEffect() {
            data class AutoPostDashboard(val event: NotificationEventType) : AutoPostEffect()
        }
    }
}
