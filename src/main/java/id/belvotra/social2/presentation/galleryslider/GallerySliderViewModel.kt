/*
 * Holds the state for pinning an image to the gallery. pinImageToGallery starts a coroutine in
 * viewModelScope that calls setLoading on pinImageState and then stores the use case's result
 * there. isShareWithWatermark calls the watermark config use case once, on first access.
 */
package id.belvotra.social2.presentation.galleryslider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import livedata.setLoading
import share.ShareWatermarkUseCase
import usecase.PinImageToGalleryUseCase

class GallerySliderViewModel(
    private val pinImageToGalleryUseCase: PinImageToGalleryUseCase,
    private val getConfigShareWatermarkUseCase: ShareWatermarkUseCase,
) : ViewModel() {
    val pinImageState by lazy { MutableLiveData<Any?>() }
    val isShareWithWatermark by lazy { getConfigShareWatermarkUseCase() }

    fun pinImageToGallery(imageUrl: String, fileName: String) {
        viewModelScope.launch {
            pinImageState.setLoading()
            pinImageState.value = pinImageToGalleryUseCase(imageUrl, fileName)
        }
    }
}
