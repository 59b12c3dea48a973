package captionlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapping.ApiResult
import autopost.di.AutoPostTemplateToggleUseCase
import autopost.di.TemplateLoader
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.autopost.domain.models.PostTemplate
import kotlinx.coroutines.launch

/**
 * The caption list: the templates of one event, and whether they may be created and edited.
 */
class ChooseCaptionViewModel(
    private val templateLoader: TemplateLoader,
    templateToggle: AutoPostTemplateToggleUseCase,
) : ViewModel() {

    val isEditable: Boolean = templateToggle()

    private val _templates = MutableLiveData<List<PostTemplate>?>()
    val templates: LiveData<List<PostTemplate>?> = _templates

    /** A failed load leaves the list shown before it. */
    fun loadPostTemplates(event: AutoPostEvent) {
        viewModelScope.launch {
            val result = templateLoader.loadTemplates(event)
            if (result is ApiResult.Success) {
                _templates.value = result.data
            }
        }
    }
}
