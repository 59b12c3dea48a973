/*
 * Extension that submits a discussion inside viewModelScope and publishes the PostSubmitter result
 * to the ViewModel's results LiveData.
 */
package id.belvotra.social2.presentation.createpost

import livedata.observeWithDefaultObserver
import kotlinx.coroutines.launch
import discussion.api.ProductDiscussionRequest
import androidx.lifecycle.viewModelScope
fun CreateDiscussionViewModel.createDiscussions(
    content: String, request: ProductDiscussionRequest, isAnonymous: Boolean
) {
    viewModelScope.launch {
        results.observeWithDefaultObserver()
        // Setting value directly is allowed here because viewModelScope runs on the main
        // dispatcher.
        results.value = createDiscussionsUseCase.submitPost(content, request, isAnonymous)
    }
}
