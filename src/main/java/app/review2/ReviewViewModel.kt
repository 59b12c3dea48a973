package app.review2

import androidx.lifecycle.ViewModel
import app.reaction.StatusService
import app.productreview.usecase.DeleteReviewUseCase as DeleteProductReviewUseCase
import discussion.GetProductDiscussionReportingReasonListUseCase
import app.verification.api.SessionTokenSource
import app.mapping.ApiResult as ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ReviewViewModel(
    private val reportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase,
    private val reportPostUseCase: StatusService,
    private val deleteProductReviewUseCase: DeleteProductReviewUseCase,
    private val postMissionTaskEventUseCase: SessionTokenSource,
    val appScope: CoroutineScope,
) : ViewModel() {

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is lost, and
     * emit suspends until every active collector has taken it.
     */
    private val _reportEvents = MutableSharedFlow<ResourceState<Unit>>()
    /**
     * Collectors only get this read-only view, so events come only from inside this class.
     */
    val reportEventsFlow: SharedFlow<ResourceState<Unit>> = _reportEvents

    private val _deleteEvents = MutableSharedFlow<ResourceState<Unit>>()
    val deleteEventsFlow: SharedFlow<ResourceState<Unit>> = _deleteEvents
}
