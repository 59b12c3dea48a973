/*
 * Runs template create and update calls in viewModelScope and publishes each outcome through
 * LiveData. Create and update each write to their own LiveData, so an update's result never
 * replaces a create's result or the other way round.
 */
package app.ui.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import autopost.di.PostTemplateSource
import autopost.di.TemplateSaver
import app.mapping.ApiResult
import id.belvotra.autopost.domain.models.PostTemplate
import kotlinx.coroutines.launch

class PostTemplateViewModel(
    private val createPostTemplateUseCase: PostTemplateSource,
    private val updatePostTemplateUseCase: TemplateSaver
) : ViewModel() {

    private val templateResult = MutableLiveData<ApiResult<PostTemplate?>>()
    val templateLiveData = templateResult

    private val unitResult = MutableLiveData<ApiResult<Unit>>()
    val unitLiveData = unitResult

    // Loading is posted first; the result replaces it when the request ends.
    fun createTemplate(event: String, template: String) {
        templateResult.value = ApiResult.Loading()
        viewModelScope.launch {
            // Setting value inside the coroutine is allowed because viewModelScope runs on
            // Dispatchers.Main.immediate, the main thread.
            templateResult.value = createPostTemplateUseCase.fetchTemplate(event, template)
        }
    }

    fun updateTemplate(templateId: String, template: String) {
        unitResult.value = ApiResult.Loading()
        viewModelScope.launch {
            unitResult.value = updatePostTemplateUseCase.save(templateId, template)
        }
    }
}
