/*
 * A ViewModel base that uploads images kept in a LiveData list of previews and writes each result
 * back into that list. The first-pass method marks every preview without a remote URL as
 * uploading, publishes that list, uploads those previews concurrently, then replaces each entry
 * with a success copy holding the returned URL or an error copy. The retry method uploads one
 * preview and patches its entry, matched by absoluteUrl.
 */
package id.belvotra.social2.presentation.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import extensions.refreshLiveData
import androidx.lifecycle.viewModelScope
import id.belvotra.social2.presentation.createpost.ImagePreview
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.social.ImageUploader

abstract class BaseUploadImageDiscussionVM(
    private val uploadImageUseCase: ImageUploader): ViewModel() {

    var images = MutableLiveData<List<ImagePreview>>()

    fun triggerUploadPreviewImageCreatePost() {
        val _images = images.value ?: mutableListOf()

        val pendingImages = _images.toMutableList().filter { it.remoteUrl == null }

        //mark images as uploading

        val imagesWithLoadingIndicators = _images.toMutableList()

        // Each pending preview is swapped for a copy flagged as uploading with any earlier error
        // cleared, so list positions stay unchanged.
        pendingImages.forEach { imagePreview ->
            imagesWithLoadingIndicators[imagesWithLoadingIndicators.indexOf(imagePreview)] =
                imagePreview.copy(isUploading = true, isUploadingError = false)
        }

        this@BaseUploadImageDiscussionVM.images.value = imagesWithLoadingIndicators

        viewModelScope.launch {
            val coroutines = imagesWithLoadingIndicators.filter { it.remoteUrl == null }.map { image ->
                async {
                    val uploadImageResult = uploadImageUseCase.uploadImage(image)
                    image to uploadImageResult
                }
            }

            // Results are applied only after every upload finishes, so one slow upload delays all
            // updates.
            val awaitedCoroutines = coroutines.awaitAll()

            awaitedCoroutines.forEach { (imagePreview, uploadResult)  ->
                val image = imagesWithLoadingIndicators.single { it.absoluteUrl == imagePreview.absoluteUrl }

                val updatedImage = if (uploadResult is ApiResult.Success) {
                    image.copy(isUploading = false, isUploadingError = false, remoteUrl = uploadResult.data.imageUrl)
                } else {
                    image.copy(isUploading = false, isUploadingError = true)
                }

                // This mutates the list already assigned to images, which is why refreshLiveData
                // is called after the loop instead of a new assignment.
                imagesWithLoadingIndicators[imagesWithLoadingIndicators.indexOf(image)] = updatedImage
            }

            //now the updated images have the url
            images.refreshLiveData()
        }
    }

    fun triggerRetryImageCreatePost(data: ImagePreview) {
        //upload again
        viewModelScope.launch {

            val coroutine = async {
                data to uploadImageUseCase.uploadImage(data)
            }

            val (imagePreview, uploadResult) = coroutine.await()
            // Read once the upload is back, so a retry that finished meanwhile keeps its result.
            val _images = images.value?.toMutableList()

            // If images.value is null, both lookups give null, the set calls below are skipped and
            // images is set to null.
            val image = images.value?.single { it.absoluteUrl == imagePreview.absoluteUrl }

            if (uploadResult is ApiResult.Success) {
                val updatedImage = image?.copy(isUploading = false, isUploadingError = false, remoteUrl = uploadResult.data.imageUrl)

                _images?.set(_images.indexOf(image), updatedImage!!)
            } else {
                // A failure keeps any existing remoteUrl and only flips the flags.
                val updatedImage = image?.copy(isUploading = false, isUploadingError = true)
                _images?.set(_images.indexOf(image), updatedImage!!)
            }

            images.value = _images
        }
    }
}
