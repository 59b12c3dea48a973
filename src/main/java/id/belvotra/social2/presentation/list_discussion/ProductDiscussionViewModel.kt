/*
 * Holds the screen state for one product's discussion list. It exposes the discussion stream as
 * LiveData and gives each user action its own MutableLiveData so the UI can observe that action's
 * outcome. Each action launches a coroutine in viewModelScope, calls its injected collaborator and
 * stores the returned ApiResult or pin event in the matching state. Loading more only starts once
 * refreshState holds a Success, so a refresh has to finish before paging begins. Reactions are
 * saved to the local discussion right away and rolled back if the network call fails.
 */
package id.belvotra.social2.presentation.list_discussion

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import livedata.observeWithDefaultObserver
import app.mapping.ApiResult
import app.pdp.hint.GetPdpPostHintTextUseCase
import app.reaction.ArchiveService
import app.reaction.CancelService
import app.reaction.StatusService
import app.reaction.StringProvider
import app.recycler.touch.DiscussionPinEvent
import discussion.GetProductDiscussionReportingReasonListUseCase
import app.social.CommentRemover
import app.social.DiscussionListSource
import app.social.DiscussionLoader
import app.social.DiscussionSaver
import app.social.ImageUploader
import app.social.PostSubmitter
import app.social.ProductDiscussionEnabledProvider
import app.social.ReactionUpdater
import app.social.ReportService
import app.social.ShareService
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.base.BaseUploadImageDiscussionVM
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ProductDiscussionViewModel(
    observeProductDiscussionsUseCase: DiscussionListSource,
    private val refreshDiscussionsUseCase: ShareService,
    private val loadMoreDiscussionUseCase: DiscussionLoader,
    val checkHasMoreDataUseCase: ProductDiscussionEnabledProvider,
    private val deleteDiscussionUseCase: CommentRemover,
    private val pinOrUnpinDiscussionUseCase: ReactionUpdater,
    private val createDiscussionsUseCase: PostSubmitter,
    private val uploadImageUseCase: ImageUploader,
    private val likePostUseCase: ArchiveService,
    private val unlikePostUseCase: CancelService,
    private val updateDiscussionsUseCase: DiscussionSaver,
    private val getPdpPostHintTextUseCase: GetPdpPostHintTextUseCase,
    val getProductDiscussionReportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase,
    private val reportPostUseCase: StatusService,
    private val unfollowDiscussionUseCase: ReportService,
    private val getLikeFeedAnimationUseCase: StringProvider,
) : BaseUploadImageDiscussionVM(uploadImageUseCase) {

	/**
	 * Non-null while a page load is running. This keeps at most one load-more request in flight,
	 * and it is cleared once the result is stored.
	 */
	private var loadMoreJob: Job? = null
	private var likeFeedAnimationUrl = ""

	/**
	 * The flow is collected with viewModelScope's context, so collection is tied to this
	 * ViewModel's lifetime.
	 */
	val discussions: LiveData<List<ProductDiscussion>> =
		observeProductDiscussionsUseCase().asLiveData(viewModelScope.coroutineContext)

	val refreshState = MutableLiveData<ApiResult<Any>>()
	val loadMoreState = MutableLiveData<ApiResult<Any>>()
	val deleteState = MutableLiveData<ApiResult<Unit>>()
	val pinOrUnpinState = MutableLiveData<Event<DiscussionPinEvent>>()

	val postingDiscussionState = MutableLiveData<Any>()

	val reportState = MutableLiveData<ApiResult<Unit>>()
	val unfollowState = MutableLiveData<ApiResult<Any>>()

	/**
	 * Two separate launches let the hint request run without waiting for the animation URL; the
	 * hint result is not kept here.
	 */
	init {
		viewModelScope.launch {
			likeFeedAnimationUrl = getLikeFeedAnimationUseCase()
		}
        viewModelScope.launch {
			getPdpPostHintTextUseCase()
		}
    }

	fun loadMoreDiscussions(productCode: String) {
		// All three checks must pass. For example, a Success refresh with no running job still
		// does nothing when checkHasMoreDataUseCase returns false.
		if (refreshState.value is ApiResult.Success
			&& loadMoreJob == null
			&& checkHasMoreDataUseCase()
		) {
			loadMoreJob = viewModelScope.launch {
				loadMoreState.observeWithDefaultObserver()
				loadMoreState.value = loadMoreDiscussionUseCase.loadDiscussion(productCode)
				// Clearing the job only after the value is written means a second call made during
				// the request is ignored.
				loadMoreJob = null
			}
		}
	}

	fun deleteDiscussion(productCode: String, discussionId: String) {
		viewModelScope.launch {
			deleteState.observeWithDefaultObserver()
            deleteState.value = deleteDiscussionUseCase.removeComment(productCode, discussionId)
		}
	}

	fun pinOrUnpinDiscussion(productCode: String, discussionId: String, isPinning: Boolean) {
		viewModelScope.launch {
			// Pending is emitted before the request so the UI can show progress. Each value is
			// wrapped in a new Event, even when it repeats the previous one.
			pinOrUnpinState.value = Event(DiscussionPinEvent.Pending)

			when (pinOrUnpinDiscussionUseCase.updateReaction(
				productCode,
				discussionId,
				isPinning
			)) {
				is ApiResult.Loading -> {
					pinOrUnpinState.value = Event(DiscussionPinEvent.Pending)
				}
				is ApiResult.Success -> {
					// The isPinning flag picks the outcome. For example, a Success with isPinning
					// false emits Unpinned.
					pinOrUnpinState.value = Event(if (isPinning) DiscussionPinEvent.Pinned else DiscussionPinEvent.Unpinned)
				}
				is ApiResult.Failure -> {
					pinOrUnpinState.value = Event(if (isPinning) DiscussionPinEvent.PinFailed else DiscussionPinEvent.UnpinFailed)
				}
			}
		}
	}

	fun refreshDiscussions(productCode: String) {
		viewModelScope.launch {
			// A refresh is skipped while refreshState still holds Loading.
			if (refreshState.value !is ApiResult.Loading) {
				refreshState.observeWithDefaultObserver()
				refreshState.value = refreshDiscussionsUseCase.shareDiscussion(productCode)
			}
		}
	}

	/**
	 * Unlike the other actions, this returns the launched Job to the caller.
	 */
	fun reportPost(postId: String, reason: String) = viewModelScope.launch {
		if (reportState.value !is ApiResult.Loading) {
			reportState.observeWithDefaultObserver()
			reportState.value = reportPostUseCase.updateStatus(postId, reason)
		}
	}

	fun setReaction(productDiscussion: ProductDiscussion, isUpvote: Boolean) {
		viewModelScope.launch {
			// For example, with likeReactionCount 4, an upvote saves a copy with 5 and the liked
			// flag true. If the like call fails, the untouched original with 4 is saved back.
			if (isUpvote) {
				updateDiscussionsUseCase.saveDiscussion(
					ProductDiscussion.copyWithLikes(
						productDiscussion,
						productDiscussion.likeReactionCount + 1,
						true
					)
				)
				val result = likePostUseCase.archive(productDiscussion.id)
				// Restore the previous state when the request fails
				if (result is ApiResult.Failure) {
					updateDiscussionsUseCase.saveDiscussion(productDiscussion)
				}
			} else {
				// Downvoting mirrors upvoting: 4 becomes 3 with the flag false until the cancel
				// call answers.
				updateDiscussionsUseCase.saveDiscussion(
					ProductDiscussion.copyWithLikes(
						productDiscussion,
						productDiscussion.likeReactionCount - 1,
						false
					)
				)
				val result = unlikePostUseCase.cancel(productDiscussion.id)
				if (result is ApiResult.Failure) {
					updateDiscussionsUseCase.saveDiscussion(productDiscussion)
				}
			}
		}
	}

	fun unfollowDiscussion(discussionId: String) {
		// This has no Loading guard, so repeated calls each send a request and overwrite
		// unfollowState in turn.
		viewModelScope.launch {
			unfollowState.observeWithDefaultObserver()
			unfollowState.value = unfollowDiscussionUseCase.reportDiscussion(discussionId)
		}
	}

}
