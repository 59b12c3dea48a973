/*
 * Exposes product reviews and review actions to the UI as LiveData. Each action launches a
 * coroutine in viewModelScope, runs one use case and writes the resulting ApiResult into its own
 * LiveData. Most actions return early while their LiveData already holds ApiResult.Loading. Review
 * pages come from getProductReviewsUseCase: the first page goes into productReviews and later
 * pages into moreProductReviews. Later pages load only after the first page has succeeded.
 */
package id.belvotra.product_review.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import discussion.GetCreateProductReviewEligibilityUseCase
import discussion.GetProductDiscussionReportingReasonListUseCase
import livedata.observeWithDefaultObserver
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.reaction.StatusService
import app.mapping.ApiResult
import app.productreview.usecase.CheckProductReviewHasMoreDataUseCase
import app.productreview.usecase.DeleteReviewUseCase
import app.productreview.usecase.GetFlowProductReviewsUseCase
import app.productreview.usecase.GetProductReviewsUseCase
import app.productreview.usecase.GetProductShareUrlUseCase

internal class ProductReviewListViewModel(
    getFlowProductReviewsUseCase: GetFlowProductReviewsUseCase,
    private val getProductReviewsUseCase: GetProductReviewsUseCase,
    private val checkProductReviewHasMoreDataUseCase: CheckProductReviewHasMoreDataUseCase,
    val getProductDiscussionReportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase,
    private val reportPostUseCase: StatusService,
    private val deleteReviewUseCase: DeleteReviewUseCase,
    private val getProductShareUrlUseCase: GetProductShareUrlUseCase,
    private val getCreateProductReviewEligibilityUseCase: GetCreateProductReviewEligibilityUseCase
) : ViewModel() {
    /**
     * Non-null while a next-page load is running; loadMoreProductReviews checks it so only one
     * page load runs at a time.
     */
    private var loadMoreJob: Job? = null
    /**
     * Converts the use case's flow to LiveData, collected in viewModelScope's context while the
     * LiveData has active observers.
     */
    val productReviewsFlow = getFlowProductReviewsUseCase().asLiveData(
        context = viewModelScope.coroutineContext
    )
    val moreProductReviews = MutableLiveData<ApiResult<Any>>()
    val productReviews = MutableLiveData<ApiResult<Any>>()
    val reportPostResult = MutableLiveData<ApiResult<Unit>>()
    val deleteReviewResult = MutableLiveData<ApiResult<Unit>>()
    val productShareUrl = MutableLiveData<ApiResult<String>>()
    val createReviewButtonEligibility = MutableLiveData<ApiResult<Boolean>>()

    fun getCreateReviewButtonEligibility() {
        viewModelScope.launch {
            // Skips the request while a previous result is still marked as loading.
            if (createReviewButtonEligibility.value is ApiResult.Loading)
                return@launch

            createReviewButtonEligibility.observeWithDefaultObserver()
            createReviewButtonEligibility.value = getCreateProductReviewEligibilityUseCase()
        }
    }

    fun getProductReviews(sku: String) {
        viewModelScope.launch {
            if (productReviews.value is ApiResult.Loading)
                return@launch

            productReviews.observeWithDefaultObserver()
            // Passes the current has-more flag from checkProductReviewHasMoreDataUseCase along
            // with the sku.
            productReviews.value =
                getProductReviewsUseCase(sku, checkProductReviewHasMoreDataUseCase())
        }
    }

    fun getProductShareUrl(sku: String) {
        viewModelScope.launch {
            if (productShareUrl.value is ApiResult.Loading)
                return@launch

            productShareUrl.observeWithDefaultObserver()
            productShareUrl.value = getProductShareUrlUseCase(sku)
        }
    }

    /**
     * Returns the launched Job so the caller can wait for or cancel the report.
     */
    fun reportPost(postId: String, reason: String): Job =
        viewModelScope.launch {
            if (reportPostResult.value is ApiResult.Loading)
                return@launch

            reportPostResult.observeWithDefaultObserver()
            reportPostResult.value = reportPostUseCase.updateStatus(postId, reason)
        }

    fun loadMoreProductReviews(sku: String) {
        // Only after the first page has loaded, with no load already running and more data left
        if (productReviews.value is ApiResult.Success && loadMoreJob == null && checkProductReviewHasMoreDataUseCase()) {
            loadMoreJob = viewModelScope.launch {
                moreProductReviews.observeWithDefaultObserver()

                // The next page goes into moreProductReviews, so the first page in productReviews
                // stays as it is.
                moreProductReviews.value =
                    getProductReviewsUseCase(sku, checkProductReviewHasMoreDataUseCase())

                // Clearing the job after the result is written lets the next call load another
                // page.
                loadMoreJob = null
            }
        }
    }

    fun deleteReview(sku: String, reviewId: String) {
        // Unlike the other actions, this has no Loading check, so each call launches its own
        // delete.
        viewModelScope.launch {
            deleteReviewResult.observeWithDefaultObserver()
            deleteReviewResult.value = deleteReviewUseCase(sku, reviewId)
        }
    }
}
