/*
 * Backs a discussion detail screen. UI actions call use cases, and their results are published as
 * LiveData for replies, the discussion itself, load-more, pinning, deletion and reporting. Replies
 * come from a flow use case. Refresh, load-more and reaction calls go through use cases and never
 * set discussionReplies directly. Like and unlike run in appScope rather than viewModelScope, and
 * are tracked per reply id so that a newer tap replaces a pending one. Detail, load-more and
 * report requests return early while their stored state is Loading, which skips duplicate
 * requests.
 */
package id.belvotra.social2.presentation.discussiondetail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.discussion.DiscussionListUseCase
import app.discussion.DiscussionUpdateUseCase
import app.discussion.LoadMoreDiscussionRepliesUseCase
import app.discussion.ProductDiscussionUseCase
import app.discussion.RefreshDiscussionRepliesUseCase
import app.discussion.ReplyUseCase
import app.discussion.UpdateReplyDiscussionUseCase
import app.discussion2.ReplyDiscussionGateway
import app.mapping.ApiResult
import app.pdp.hint.GetPdpPostReplyHintTextUseCase
import app.reaction.ArchiveService
import app.reaction.CancelService
import app.reaction.StatusService
import app.recycler.touch.DiscussionPinEvent
import app.social.ImageUploader
import app.ui.support.InAppMessagingHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import discussion.GetProductDiscussionReportingReasonListUseCase
import id.belvotra.social2.data.dto.PostCommentDto
import id.belvotra.social2.domain.model.ProductDiscussion
import id.belvotra.social2.presentation.base.BaseUploadImageDiscussionVM
import post.ProductReplyDiscussion

class DiscussionDetailActivityViewModel(
    private val replyDiscussionUseCase: ReplyDiscussionGateway,
    uploadImageUseCase: ImageUploader,
    getDiscussionRepliesFlowUseCase: DiscussionListUseCase,
    private val refreshDiscussionRepliesUseCase: RefreshDiscussionRepliesUseCase,
    private val loadMoreDiscussionRepliesUseCase: LoadMoreDiscussionRepliesUseCase,
    private val likePostUseCase: ArchiveService,
    private val unlikePostUseCase: CancelService,
    private val updateReplyUseCase: UpdateReplyDiscussionUseCase,
    private val pinOrUnpinReplyUseCase: DiscussionUpdateUseCase,
    private val deleteReplyUseCase: ReplyUseCase,
    private val appScope: CoroutineScope,
    private val getDiscussionDetailUseCase: ProductDiscussionUseCase,
    private val getPdpPostReplyHintTextUseCase: GetPdpPostReplyHintTextUseCase,
    val getProductDiscussionReportingReasonListUseCase: GetProductDiscussionReportingReasonListUseCase,
    private val reportPostUseCase: StatusService
) : BaseUploadImageDiscussionVM(uploadImageUseCase) {

    /**
     * Starts empty and is filled by the coroutine in init, so anything read before that coroutine
     * finishes gets the empty string.
     */
    var replyHintText = ""

    init {
        viewModelScope.launch {
            replyHintText = getPdpPostReplyHintTextUseCase()
        }
    }

    // state holders. expose the view to UI, encapsulate logic to viewModel
    val replyResult = MutableLiveData<Event<ApiResult<ProductReplyDiscussion>>>()

    /**
     * Collection runs in viewModelScope's context, so the flow is only collected while the
     * ViewModel is alive and the LiveData has active observers.
     */
    val discussionReplies =
        getDiscussionRepliesFlowUseCase()
            .asLiveData(viewModelScope.coroutineContext)

    private val loadMoreState = MutableLiveData<ApiResult<Boolean>>()
    /**
     * This is the same object as loadMoreState, typed as mutable.
     */
    val loadMoreStateView: MutableLiveData<ApiResult<Boolean>> = loadMoreState

    // pending like/unlike request per reply id
    private val likeUnlikeJobs by lazy { hashMapOf<String?, Job?>() }

    val deleteReplyResult = MutableLiveData<ApiResult<Unit>>()

    val pinOrUnpinState = MutableLiveData<Event<DiscussionPinEvent>>()

    private val discussionDetail = MutableLiveData<ApiResult<ProductDiscussion>>()
    val discussionDetailView: MutableLiveData<ApiResult<ProductDiscussion>> = discussionDetail


    /** report discussion post **/
    private val reportPostResult = MutableLiveData<ApiResult<Unit>>()
    val reportPostResultView: MutableLiveData<ApiResult<Unit>> = reportPostResult

    /**
     * Clearing the map only drops the job references. Jobs already launched in appScope keep
     * running to completion.
     */
    override fun onCleared() {
        likeUnlikeJobs.clear()
    }

    fun setReaction(
        like: Boolean, oldReply: ProductReplyDiscussion
    ) {
        // Cancelling the pending job for this reply id means rapid taps on one reply leave only
        // the latest job alive.
        likeUnlikeJobs[oldReply.replyId]?.cancel()
        likeUnlikeJobs[oldReply.replyId] = appScope.launch {
            val likeDiff = if (like) {
                1
            } else {
                -1
            }

            // This is an optimistic copy shown before the server answers. For example, a count of
            // 5 with like = true becomes 6 and is marked liked, while unlike on 5 gives 4.
            val newReply = ProductReplyDiscussion(
                oldReply.replyId,
                oldReply.createdTime,
                oldReply.textContent,
                oldReply.images,
                oldReply.replyOwner,
                oldReply.likeReactionCount + likeDiff,
                like,
                oldReply.pinned,
                oldReply.replyReactionCount
            )
            updateReplyUseCase(newReply)

            // perform server request
            delay(1_000)
            // The one-second delay above acts as a debounce. A second tap within that second
            // cancels this job while it is suspended, so no request is sent. Unlike goes to cancel
            // and like goes to archive.
            val result = if (!like) unlikePostUseCase.cancel(newReply.replyId)
            else likePostUseCase.archive(newReply.replyId)

            // On failure the reply captured when this tap happened is restored, undoing the
            // optimistic count change.
            if (result is ApiResult.Failure) {
                updateReplyUseCase(oldReply)
            }
            // The entry is set to null rather than removed, so the key stays in the map.
            likeUnlikeJobs[oldReply.replyId] = null
        }

    }

    fun createReply(message: String, discussionId: String) {
        viewModelScope.launch {
            // A Loading event is emitted first so the UI can show progress before the request
            // completes.
            replyResult.value = Event(ApiResult.Loading<ProductReplyDiscussion>())
            // Images come from the base class. A null remoteUrl is sent as an empty string, and if
            // no image list is set, imageList is null.
            val imageList = images.value?.map { image ->
                image.remoteUrl.orEmpty()
            }?.map { remoteUrl ->
                PostCommentDto.Image(remoteUrl)
            }
            val postDto = PostCommentDto(imageList, message)
            replyResult.value = Event(replyDiscussionUseCase.reply(discussionId, postDto))
        }
    }

    fun deleteReply(discussionId: String, replyId: String) {
        viewModelScope.launch {
            InAppMessagingHelper.observeWithDefaultObserver(deleteReplyResult)
            deleteReplyResult.value = deleteReplyUseCase.delete(discussionId, replyId)
        }
    }

    fun getDiscussionDetail(discussionId: String) {
        viewModelScope.launch {
            val currentState = discussionDetail.value
            // The early return only triggers if the last stored result was itself Loading, because
            // this method stores nothing before the call.
            if (currentState is ApiResult.Loading) return@launch

            InAppMessagingHelper.observeWithDefaultObserver(discussionDetail)

            discussionDetail.value = getDiscussionDetailUseCase(discussionId)
        }
    }

    fun loadMoreDiscussions(discussionId: String) {
        viewModelScope.launch {
            val currentState = loadMoreState.value
            if (currentState is ApiResult.Loading) return@launch

            // A failure is stored as Failure(null), which drops the use case's error. A Loading
            // result leaves loadMoreState unchanged, and a Success is stored with its data copied
            // over.
            when (val result = loadMoreDiscussionRepliesUseCase(discussionId)) {
                is ApiResult.Failure -> {
                    loadMoreState.value = ApiResult.Failure(null)
                }
                is ApiResult.Loading -> {
                    InAppMessagingHelper.observeWithDefaultObserver(loadMoreState)
                }
                is ApiResult.Success -> {
                    loadMoreState.value = ApiResult.Success(result.data)
                }
            }
        }
    }

    fun pinOrUnpinReply(
        discussionId: String,
        replyId: String,
        pin: Boolean
    ) {
        viewModelScope.launch {
            // Pending is always emitted before the call. The pin flag then selects Pinned/Unpinned
            // on success, or PinFailed/UnpinFailed on failure.
            pinOrUnpinState.value = Event(DiscussionPinEvent.Pending)
            when (val result = pinOrUnpinReplyUseCase(discussionId, replyId, pin)) {
                is ApiResult.Loading -> {
                    pinOrUnpinState.value = Event(DiscussionPinEvent.Pending)
                }
                is ApiResult.Success -> {
                    pinOrUnpinState.value = Event(
                        if (pin) {
                            DiscussionPinEvent.Pinned
                        } else {
                            DiscussionPinEvent.Unpinned
                        }
                    )
                }
                is ApiResult.Failure -> {
                    pinOrUnpinState.value = Event(
                        if (pin) {
                            DiscussionPinEvent.PinFailed
                        } else {
                            DiscussionPinEvent.UnpinFailed
                        }
                    )
                }
            }
        }
    }

    /**
     * The use case's return value is ignored, and nothing is stored in this ViewModel.
     */
    fun refreshReplies(discussionId: String) {
        viewModelScope.launch {
            refreshDiscussionRepliesUseCase(discussionId)
        }
    }

    /**
     * The Job is returned so callers can wait for or cancel the report. The guard checks the
     * exposed view, which is the same object as reportPostResult.
     */
    fun reportPost(postId: String, reason: String): Job = viewModelScope.launch {
        if (reportPostResultView.value is ApiResult.Loading) return@launch
        InAppMessagingHelper.observeWithDefaultObserver(reportPostResult)
        val apiResult = reportPostUseCase.updateStatus(
            postId,
            reason
        )
        reportPostResult.value = apiResult
    }
}
