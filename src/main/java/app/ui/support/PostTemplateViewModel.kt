package app.ui.support

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import autopost.di.PostTemplateSource
import autopost.di.TemplateSaver
import app.mapping.ApiResult
import id.belvotra.autopost.domain.models.PostTemplate

class PostTemplateViewModel(
    private val createPostTemplateUseCase: PostTemplateSource,
    private val updatePostTemplateUseCase: TemplateSaver
) : ViewModel() {

    private val templateResult = MutableLiveData<ApiResult<PostTemplate?>>()
    /**
     * This exposes the same mutable instance, so observers can also post values through it.
     */
    val templateLiveData = templateResult

    private val unitResult = MutableLiveData<ApiResult<Unit>>()
    val unitLiveData = unitResult
}
