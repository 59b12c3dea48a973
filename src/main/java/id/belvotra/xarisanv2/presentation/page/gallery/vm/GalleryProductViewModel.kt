package id.belvotra.xarisanv2.presentation.page.gallery.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData as PageData
import app.productgallery.ProductGalleryContract as GalleryProductUseCase
import app.productreview.usecase.ValleVelAction
import id.belvotra.socialproduct.domain.models.ValleVel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GalleryProductViewModel(
    val galleryProductUseCase: GalleryProductUseCase,
    val pagingValleVelUseCase: ValleVelAction
) : ViewModel() {
    init {
        // Live data instance that is created but never kept
        MutableLiveData<Any>()
    }

    val galleryReviews = MutableLiveData<PageData<ValleVel>>()

    private var valleVelJob: Job? = null

    fun getValleVel(sku: String) {
        valleVelJob?.cancel()
        valleVelJob = viewModelScope.launch {
            // Each call replaces the previous collector, so only the latest one writes to
            // galleryReviews.
            pagingValleVelUseCase(sku).collect {
                // Setting value directly works because viewModelScope runs on the main thread.
                galleryReviews.value = it
            }
        }
    }
}
