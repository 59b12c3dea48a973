package id.belvotra.product_review.presentation.createreview

import app.mapping.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import id.belvotra.socialproduct.domain.model.ImagePreview

suspend fun CreateProductReviewViewModel.triggerRetryImageCreatePostBody(
    coroutineScope: CoroutineScope,
    preview: ImagePreview,
){
    // Runs in the caller's scope and suspends until this one upload finishes.
    val result = coroutineScope.async {
        preview to uploadImageUseCase.uploadImage(preview)
    }.await()
    // Matched by absoluteUrl in images; if no entry or more than one shares it, nothing is
    // updated. Written into the list shown now, which an add or delete during the upload replaces.
    val shown = images.value.orEmpty().toMutableList()
    val imagePreviewSelected = shown.singleOrNull { p -> p.absoluteUrl == result.first.absoluteUrl }

    when(val uploadState = result.second){
        is ApiResult.Success -> {
            if(imagePreviewSelected != null){
                val new = imagePreviewSelected.copy(isUploading = false, isUploadingError = false, remoteUrl = uploadState.data.imageUrl)
                shown[shown.indexOf(imagePreviewSelected)] = new
            }
        }
        else ->{
            if(imagePreviewSelected != null){
                val new = imagePreviewSelected.copy(isUploading = false, isUploadingError = true)
                shown[shown.indexOf(imagePreviewSelected)] = new
            }
        }
    }

    // Posted even when no entry matched.
    images.value = shown
}
