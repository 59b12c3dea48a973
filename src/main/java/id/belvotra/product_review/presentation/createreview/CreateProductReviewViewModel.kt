/*
 * Holds the state of a product review form: a list of image previews with upload flags, plus
 * loading and result LiveData. Picker selections, deletions and retries each replace the images
 * list with a new list, matching entries by absoluteUrl. Uploads and retries first flag entries as
 * uploading, then hand off to coroutine bodies launched in viewModelScope. createReviews sends
 * only images that already have a remoteUrl, so uploads must finish before it is called. Creating
 * the ViewModel starts the hint text fetch.
 */
package id.belvotra.product_review.presentation.createreview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.contract.AuthRepository
import id.belvotra.socialproduct.domain.model.ImagePreview
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.post.ImageUploader
import app.post.PostHintTextSource
import app.productreview.usecase.ReviewDispatcher
import app.productreview.usecase.ReviewRepository
import app.productreview.usecase.ReviewValidator
import app.review.ProductReviewRequest

class CreateProductReviewViewModel(
    val uploadImageUseCase: ImageUploader,
    val getPdpPostHintTextUseCase: PostHintTextSource,
    val createProductReviewUseCase: ReviewRepository,
    val keyToggleUseCase: AuthRepository,
    val getConfigShowShareToFeedProductReviewUseCase: ReviewValidator,
    val getConfigShowToFeedContentUseCase: ReviewDispatcher,
) : ViewModel() {

    /**
     * Starts with a null value; every reader here treats null as an empty list.
     */
    var images = MutableLiveData<List<ImagePreview>>()
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val result: MutableLiveData<ApiResult<Any>> = MutableLiveData<ApiResult<Any>>()

    init {
        getPdpPostHintText()
    }

    private fun getPdpPostHintText() {
        viewModelScope.launch {
            getPdpPostHintTextUseCase()
        }
    }

    fun uploadPreviewImages() {
        val newImagesPreview = images.value ?: arrayListOf()
        triggerUploadPreviewImageCreatePost(newImagesPreview)
    }

    private fun triggerUploadPreviewImageCreatePost(images: List<ImagePreview>) {
        // toMutableList copies, so observers receive a new list instead of a mutated one.
        val newImagesPreviewMapped = images.toMutableList()

        // Marks every image that has no remote url yet as uploading
        newImagesPreviewMapped
            .forEachIndexed { index, image ->
                if (image.remoteUrl == null) {
                    // Replacing by index only calls set, so the running iteration stays valid;
                    // images that already have a remoteUrl keep their flags.
                    newImagesPreviewMapped[index] = image.copy(
                        isUploading = true, isUploadingError = false
                    )
                }
            }

        // Published before the launch so the UI shows the uploading state before any upload work
        // starts.
        this.images.value = newImagesPreviewMapped

        viewModelScope.launch {
            triggerUploadPreviewImageCreatePostBody(this, newImagesPreviewMapped)
        }

    }

    fun isThisGroupSequenceForProductAlreadyReviewed(garveroGroupI: String, sequence: String, skuId: String) {
        viewModelScope.launch {
            // The body takes skuId first, so the arguments are reordered here; keep that order
            // when changing either signature.
            isThisGroupSequenceForProductAlreadyReviewedBody(skuId, garveroGroupI, sequence)
        }
    }

    fun insertKeyToleProductProductAlreadyReviewed(garveroGroupId: String, sequence: String, skuId: String) {
        viewModelScope.launch {
            insertKeyToleProductProductAlreadyReviewedBody(skuId, garveroGroupId, sequence)
        }
    }

    // The picker hands over the whole selection; images already in the list keep their upload state.
    fun updateImages(selected: List<ImagePreview>) {
        val current = images.value.orEmpty()
        // Example: current [A uploaded, B failed], selected [B, C] gives [B failed, C]. B keeps
        // its state and A is dropped.
        images.value = selected.map { new -> current.firstOrNull { it.absoluteUrl == new.absoluteUrl } ?: new }
    }

    fun triggerRetryImageCreatePost(preview: ImagePreview) {
        // Only the entry with the same absoluteUrl is re-flagged; the retry body still gets the
        // preview as it was passed in.
        val retrying = images.value.orEmpty().map {
            if (it.absoluteUrl == preview.absoluteUrl) it.copy(isUploading = true, isUploadingError = false) else it
        }.toMutableList()
        images.value = retrying
        viewModelScope.launch {
            triggerRetryImageCreatePostBody(this, preview)
        }
    }

    fun deleteImage(preview: ImagePreview) {
        // Removes every entry sharing that absoluteUrl.
        images.value = images.value.orEmpty().filter { it.absoluteUrl != preview.absoluteUrl }
    }

    // The review carries the uploaded images' URLs and the text.
    fun createReviews(sku: String, text: String, shareToFeed: Boolean) {
        // Example: three images with one still uploading gives a request with two URLs. Images
        // that failed or are still uploading are left out without notice.
        val request = ProductReviewRequest(images.value.orEmpty().mapNotNull { it.remoteUrl }, text)
        viewModelScope.launch {
            createReviewsBody(sku, request, shareToFeed)
        }
    }
}
