/*
 * Backs a product review detail screen: each public action launches a coroutine in viewModelScope,
 * calls one injected use case and posts its ApiResult into a LiveData that the screen observes.
 * getReviewDetail and loadMoreReviewDiscussion set Loading before they launch, and they return
 * early while Loading is held, so repeated calls don't start overlapping requests. Discussions are
 * exposed through discussionsFlow, which converts the flow from getReviewDiscussionsFlowUseCase to
 * LiveData. The refresh and load-more calls only trigger use cases and report status. The like
 * toggle builds the updated review locally from the result of the like or unlike call.
 */
package id.belvotra.product_review.presentation.reviewdetail

import app.preference.BooleanCallback as IsUserAdminUseCase
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import discussion.GetProductDiscussionReportingReasonListUseCase
import discussion.UnfollowReviewDiscussionUseCase as UnfollowProductReviewDiscussionUseCase
import app.clipboard.Event
import id.belvotra.product_review.domain.models.ProductReviewModel
import id.belvotra.profile.data.respository.UserProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import livedata.observeWithDefaultObserver
import app.reaction.StringProvider as GetLikeFeedAnimationUseCase
import app.reaction.ArchiveService as LikePostUseCase
import app.reaction.StatusService as ReportPostUseCase
import app.reaction.CancelService as UnlikePostUseCase
import app.mapping.ApiResult
import app.productreview.usecase.DeleteReviewDiscussionUseCase
import app.productreview.usecase.GetProductReviewUseCase
import app.productreview.usecase.GetReviewDiscussionsFlowUseCase
import app.productreview.usecase.LoadMoreReviewDiscussionsUseCase
import app.productreview.usecase.RefreshReviewDiscussionsUseCase
import app.productreview.usecase.ProductReviewDataAction as UpdateReviewDiscussionUseCase

@HiltViewModel
class ProductReviewDetailViewModel @Inject constructor(
    private val isUserAdminUseCase: IsUserAdminUseCase,
    userProfileRepository: UserProfileRepository,
    private val getProductReviewUseCase: GetProductReviewUseCase,
    private val getReviewDiscussionsFlowUseCase: GetReviewDiscussionsFlowUseCase,
    private val refreshReviewDiscussionsUseCase: RefreshReviewDiscussionsUseCase,
    private val loadMoreReviewDiscussionsUseCase: LoadMoreReviewDiscussionsUseCase,
    private val updateReviewDiscussionUseCase: UpdateReviewDiscussionUseCase,
    private val deleteReviewDiscussionUseCase: DeleteReviewDiscussionUseCase,
    val getProductDiscussionReportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase,
    private val reportPostUseCase: ReportPostUseCase,
    private val likePostUseCase: LikePostUseCase,
    private val unlikePostUseCase: UnlikePostUseCase,
    private val unfollowProductReviewDiscussionUseCase: UnfollowProductReviewDiscussionUseCase,
    private val getLikeFeedAnimationUseCase: GetLikeFeedAnimationUseCase
) : ViewModel() {

    /**
     * Evaluated once by invoking isUserAdminUseCase while the view model is constructed, and
     * nothing here recomputes it.
     */
    var isAdmin = isUserAdminUseCase()
    /**
     * Falls back to an empty string when getUserId returns null, so userId is never null.
     */
    var userId = userProfileRepository.preferenceManager.getUserId() ?: ""

    // Empty until the animation URL has been loaded
    var likeAnimationUrl: String = ""

    /**
     * Runs during construction, after the property initializers above it.
     */
    init {
        viewModelScope.launch {
            // Filled in asynchronously, so any read before this coroutine finishes still sees the
            // empty default.
            likeAnimationUrl = getLikeFeedAnimationUseCase()
        }
    }

    private val _reviewDetail = MutableLiveData<ApiResult<ProductReviewModel>>()
    val reviewDetail = _reviewDetail

    /**
     * asLiveData collects the flow only while the LiveData has active observers, using
     * viewModelScope's context, so collection cannot outlive the view model.
     */
    val discussionsFlow = getReviewDiscussionsFlowUseCase().asLiveData(viewModelScope.coroutineContext)

    private val _paginationState = MutableLiveData<ApiResult<Boolean>>()
    val vmPaginationState = _paginationState

    private val _deleteReviewDiscussion = MutableLiveData<Event<ApiResult<Unit>>>()
    val deleteReviewDiscussionEvent = _deleteReviewDiscussion
    private val _reportReviewDiscussion = MutableLiveData<Event<ApiResult<Unit>>>()
    val reportReviewDiscussionEvent = _reportReviewDiscussion
    private val _reviewReaction = MutableLiveData<ApiResult<ProductReviewModel>>()
    val reviewReaction = _reviewReaction
    private var _productReview = MutableLiveData<ProductReviewModel>()
    var productReview = _productReview
    val unfollowDiscussion = MutableLiveData<ApiResult<Any>>()

    fun getReviewDetail(reviewId: String) {
        // In-flight guard: Loading is assigned synchronously before the launch, so a second call
        // made before the first result arrives returns without starting another request.
        if (reviewDetail.value is ApiResult.Loading) return
        _reviewDetail.value = ApiResult.Loading()
        viewModelScope.launch {
            _reviewDetail.observeWithDefaultObserver()
            _reviewDetail.value = getProductReviewUseCase(reviewId)
        }
    }

    fun loadMoreReviewDiscussion(reviewId: String, refresh: Boolean) {
        // Same guard as getReviewDetail; refresh is passed unchanged to the use case, whose
        // Boolean result becomes the new pagination state.
        if (_paginationState.value is ApiResult.Loading) return
        _paginationState.value = ApiResult.Loading()
        viewModelScope.launch {
            _paginationState.observeWithDefaultObserver()
            _paginationState.value = loadMoreReviewDiscussionsUseCase(reviewId, refresh)
        }
    }

    fun deleteReviewDiscussion(reviewId: String, discussionId: String) {
        viewModelScope.launch {
            // Loading and the result are each wrapped in a new Event and set one after the other,
            // so observers see two separate emissions. There is no in-flight guard here.
            _deleteReviewDiscussion.value = Event(ApiResult.Loading())
            _deleteReviewDiscussion.value = Event(deleteReviewDiscussionUseCase(reviewId, discussionId))
        }
    }

    fun reportReviewDiscussion(reviewId: String, discussionId: String) {
        viewModelScope.launch {
            _reportReviewDiscussion.value = Event(ApiResult.Loading())
            // Same Loading-then-result sequence as deleteReviewDiscussion, using
            // reportPostUseCase.updateStatus with the review and discussion ids.
            _reportReviewDiscussion.value = Event(reportPostUseCase.updateStatus(reviewId, discussionId))
        }
    }

    fun refreshReviewDiscussions(reviewId: String) {
        viewModelScope.launch {
            // The use case's return value is neither stored nor posted.
            refreshReviewDiscussionsUseCase(reviewId)
        }
    }

    fun setReviewReaction(review: ProductReviewModel) {
        viewModelScope.launch {
            _reviewReaction.observeWithDefaultObserver()
            // Picks the action from the review's current liked flag: a review that is not liked
            // goes through likePostUseCase.archive, and a liked one goes through
            // unlikePostUseCase.cancel.
            if (review.liked.not()) {
                // Only the subtype of the returned ApiResult is checked, so a Failure is reposted
                // as a fresh ApiResult.Failure() without the original result's contents.
                when (likePostUseCase.archive(review.reviewId)) {
                    is ApiResult.Loading -> _reviewReaction.value = ApiResult.Loading()
                    is ApiResult.Failure -> _reviewReaction.value = ApiResult.Failure()
                    is ApiResult.Success -> {
                        // On success the count is adjusted locally instead of being refetched. For
                        // example, a review with 4 likes and liked false becomes 5 likes with
                        // liked true.
                        val updatedReview = ProductReviewModel.copyWithLikeState(
                            model = review,
                            count = review.likeReactionCount + 1,
                            liked = true
                        )
                        _reviewReaction.value = ApiResult.Success(updatedReview)
                    }
                }
            } else {
                when (unlikePostUseCase.cancel(review.reviewId)) {
                    is ApiResult.Loading -> _reviewReaction.value = ApiResult.Loading()
                    is ApiResult.Failure -> _reviewReaction.value = ApiResult.Failure()
                    is ApiResult.Success -> {
                        // The count is clamped at zero, so 3 becomes 2 and 0 stays 0 instead of
                        // becoming -1.
                        val updatedReview = ProductReviewModel.copyWithLikeState(
                            model = review,
                            count = (review.likeReactionCount - 1).coerceAtLeast(0),
                            liked = false
                        )
                        _reviewReaction.value = ApiResult.Success(updatedReview)
                    }
                }
            }
        }
    }

    fun unfollowReviewDiscussion(reviewId: String) {
        viewModelScope.launch {
            unfollowDiscussion.observeWithDefaultObserver()
            // The use case result is posted directly, with no Loading state set beforehand.
            unfollowDiscussion.value = unfollowProductReviewDiscussionUseCase(reviewId)
        }
    }
}
