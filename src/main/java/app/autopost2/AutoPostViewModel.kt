/*
 * Holds the auto-post screen's LiveData and hands each request to an operation object launched in
 * viewModelScope. That ties the work to the view model's lifetime, so clearing the view model
 * cancels it. Each operation receives the view model itself along with the request's arguments.
 */
package app.autopost2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import app.post.model.PostPlaceholder
import autopost.di.AutoPostEventFetcher
import autopost.di.AutoPostUpdater
import autopost.di.TemplateDeleter
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.presentation.GetPostPlaceholderOperation
import id.belvotra.autopost.presentation.PublishPostOperation
import kotlinx.coroutines.launch

/**
 * The auto-post screen's state: the loaded placeholder, its load and publish results, and the
 * event it was opened for. The work itself runs in the two operations.
 */
class AutoPostViewModel(
    val getPostPlaceholder: AutoPostEventFetcher,
    val publishPostPlaceholder: AutoPostUpdater,
    val setGarveroEventAutoPostIsPosted: TemplateDeleter,
) : ViewModel() {

    val placeholderState = MutableLiveData<ApiResult<PostPlaceholder>>()

    val publishState = MutableLiveData<ApiResult<Unit>>()

    var placeholder: PostPlaceholder? = null

    var autoPostEvent: AutoPostEvent = AutoPostEvent.UNKNOWN

    fun getPostPlaceholder(referenceId: String, event: AutoPostEvent) {
        // The event is stored before the launch, so it is set even if the load later fails. Until
        // the first load, autoPostEvent stays UNKNOWN.
        autoPostEvent = event
        viewModelScope.launch { GetPostPlaceholderOperation(this@AutoPostViewModel, referenceId, event).run() }
    }

    /**
     * Unlike getPostPlaceholder, publishing leaves autoPostEvent as the last load set it.
     */
    fun publishPost(referenceId: String, textContent: String) {
        viewModelScope.launch { PublishPostOperation(this@AutoPostViewModel, referenceId, textContent).run() }
    }
}
