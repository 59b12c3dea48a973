/*
 * Hands out the reporting reasons and two event streams, one for reports and one for deletions,
 * and starts review deletion, post reporting and mission tracking as coroutines in the injected
 * scope. Screens collect the read-only flows, while code in the same module can emit into the
 * mutable ones.
 */
package app.review2

import androidx.lifecycle.ViewModel
import app.reaction.StatusService
import app.productreview.usecase.DeleteReviewUseCase as DeleteProductReviewUseCase
import discussion.GetProductDiscussionReportingReasonListUseCase
import app.verification.api.SessionTokenSource
import app.mapping.ApiResult as ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import id.belvotra.socialproduct.presentation.galleryslider.deleteReview as deleteReviewBody
import id.belvotra.socialproduct.presentation.galleryslider.reportPost as reportPostBody
import id.belvotra.socialproduct.presentation.galleryslider.trackMissionTask as trackMissionTaskBody
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ReviewViewModel(
    private val reportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase,
    internal val reportPostUseCase: StatusService,
    internal val deleteReviewUseCase: DeleteProductReviewUseCase,
    internal val postMissionTaskEventUseCase: SessionTokenSource,
    val appScope: CoroutineScope,
) : ViewModel() {

    /**
     * Built with default arguments, so there is no replay or buffer: a collector misses anything
     * emitted before it subscribes, and emit suspends until the current collectors take the value.
     */
    internal val reportEvents = MutableSharedFlow<ResourceState<Unit>>()
    val reportEventsFlow: SharedFlow<ResourceState<Unit>> = reportEvents

    internal val deleteEvents = MutableSharedFlow<ResourceState<Unit>>()
    val deleteEventsFlow: SharedFlow<ResourceState<Unit>> = deleteEvents

    /**
     * Calls the use case on the caller's thread and returns its list directly.
     */
    fun reportingReasonList(): List<String> = reportingReasonListUseCase()

    // Each request runs in appScope, so it completes even when the screen finishes first.
    fun trackMissionTask(eventName: String, entityId: UUID) {
        appScope.launch { trackMissionTaskBody(eventName, entityId) }
    }

    /**
     * The launched Job is discarded, so callers can neither cancel nor await the deletion.
     */
    fun deleteReview(sku: String, reviewId: String) {
        appScope.launch { deleteReviewBody(sku, reviewId) }
    }

    fun reportPost(postId: String, reason: String) {
        appScope.launch { reportPostBody(postId, reason) }
    }
}
