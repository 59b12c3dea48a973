/*
 * Holds the dependencies for creating a discussion, a LiveData for submission results, and hint
 * text loaded once in the background when the ViewModel is created. Until that coroutine
 * completes, pdpPostHintText keeps its initial value.
 */
package id.belvotra.social2.presentation.createpost

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.mapping.ApiResult
import app.pdp.hint.GetPdpPostHintTextUseCase
import app.social.PostSubmitter
import config.RemoteConfig
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
class CreateDiscussionViewModel(
    val createDiscussionsUseCase: PostSubmitter,
    private val getPdpPostHintTextUseCase: GetPdpPostHintTextUseCase,
    val remoteConfig: RemoteConfig
) : ViewModel() {
    var pdpPostHintText =
        ""

    init {
        viewModelScope.launch {
            pdpPostHintText = getPdpPostHintTextUseCase.invoke()
        }
    }

    val results = MutableLiveData<ApiResult<Any>>()
}
