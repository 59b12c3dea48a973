/*
 * Backs posting a discussion on a review. At creation it fetches the hint text into
 * pdpPostHintText. Each submission stores the use case's ApiResult in result.
 */
package id.belvotra.product_review.presentation.createreviewdiscussion

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.mapping.ApiResult
import app.post.PostHintTextSource
import app.productreview.usecase.ReviewDetailAction
import app.productreview.usecase.ReviewDispatcher
import app.review.ProductReviewRequest
import app.ui.support.InAppMessagingHelper

class CreateReviewDiscussionViewModel(
    private val getPdpPostHintTextUseCase: PostHintTextSource,
    private val createReviewDiscussionUseCase: ReviewDetailAction,
    val getConfigShowToFeedContentUseCase: ReviewDispatcher,
) : ViewModel() {

    val result: MutableLiveData<ApiResult<Any>> = MutableLiveData<ApiResult<Any>>()

    /**
     * Holds the empty string until the launched fetch completes; earlier reads get that.
     */
    var pdpPostHintText: String = "";

    init {
        viewModelScope.launch {
            pdpPostHintText = getPdpPostHintTextUseCase()
        }
    }

    fun createReviewDiscussion(content: String, request: ProductReviewRequest) {
        viewModelScope.launch {
            // Called on every submission, before the new value is assigned to result.
            InAppMessagingHelper.observeWithDefaultObserver(result)

            // viewModelScope runs on the main dispatcher, so assigning LiveData.value here is
            // allowed.
            result.value = createReviewDiscussionUseCase.createReviewDiscussion(content, request)
        }
    }

}
