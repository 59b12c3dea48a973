/*
 * Uploads every preview without a remote URL at the same time and waits for all of them. It then
 * writes each outcome into the current image list by matching absoluteUrl. A success clears both
 * upload flags and stores the returned URL; any other result marks an upload error.
 */
package id.belvotra.product_review.presentation.createreview

import app.mapping.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import id.belvotra.socialproduct.domain.model.ImagePreview
import kotlinx.coroutines.awaitAll

suspend fun CreateProductReviewViewModel.triggerUploadPreviewImageCreatePostBody(
    coroutineScope: CoroutineScope,
    imagePreviews: MutableList<ImagePreview>,
){
    // Previews that already hold a remoteUrl are skipped; with none left, images is still
    // re-emitted unchanged.
    val preview = imagePreviews.filter { it.remoteUrl == null }
    val result = preview.map {
        coroutineScope.async {
            it to uploadImageUseCase.uploadImage(it)
        }
    }.awaitAll()

    // Results go into the list shown now: an add, delete or retry during the uploads replaces it.
    val shown = images.value.orEmpty().toMutableList()
    result.forEach {
        // A result whose absoluteUrl matches no shown entry, or more than one, is dropped.
        val imagePreviewSelected = shown.singleOrNull { p -> p.absoluteUrl == it.first.absoluteUrl }
        if (imagePreviewSelected != null){
            when(val uploadState = it.second ){
                is ApiResult.Success -> {
                    val new = imagePreviewSelected.copy(isUploading = false, isUploadingError = false, remoteUrl = uploadState.data.imageUrl)
                    shown[shown.indexOf(imagePreviewSelected)] = new
                }
                else ->{
                    val new = imagePreviewSelected.copy(isUploading = false, isUploadingError = true)
                    shown[shown.indexOf(imagePreviewSelected)] = new
                }
            }
        }
    }

    // Emit the updated image list to observers
    images.value = shown
}
