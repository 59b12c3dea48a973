/*
 * Builds a feed screen's state and actions on top of a feed repository and a remote reaction
 * source. norveTraState combines the observed feed list with the refresh and load-more status into
 * one FeedUiState stream. Like and report toggles update the post optimistically: they write a
 * changed copy through addFeed, call the remote source, then write either the server's reaction id
 * or the original post back. pendingReactionJobs, keyed by postId, lets a new toggle cancel
 * whichever reaction job is still running for that post. loadMoreFeed does nothing until a refresh
 * has succeeded.
 */
package id.belvotra.social.feature.norvetra.presentation.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.clipboard.Event
import app.feed.ReportReactionExistModel
import app.feed2.FeedRemoteSource
import app.feed2.FeedRepository
import app.mapping.ApiResult
import app.prefs.AppUtils
import app.reaction.StringProvider
import app.social.feed.FeedUiState
import id.belvotra.autopost.domain.enum_.AutoPostEvent
import id.belvotra.social_api.domain.model.FeedModel
import loadmore.LoadMoreState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

open class PostFeedsViewModel(
    private val postFeedsUseCase: FeedRepository,
    private val feedReactionUseCase: FeedRemoteSource,
    private val getLikeFeedAnimationUseCase: StringProvider,
) : ViewModel() {
    private val feedsFlow = postFeedsUseCase.observeFeeds()

    /**
     * Null before the first refresh; null falls to the else branch in norveTraState, so the feed
     * is shown with no refresh state.
     */
    private val feedsState = MutableStateFlow<ApiResult<List<FeedModel>>?>(null)

    private val loadMoreState = MutableStateFlow<LoadMoreState?>(null)

    val likeFeedAnimation = getLikeFeedAnimationUseCase.invoke()

    val deletePostResult = MutableLiveData<Event<Boolean>>()

    val userId = feedReactionUseCase.getCursor()
    val canReact: Boolean = feedReactionUseCase.isEnabled()
    val reactionTypes = feedReactionUseCase.getTags()
    val canReport = feedReactionUseCase.hasNextPage()

    /**
     * Shared by setReaction and reportUnreportPost, so a like tap cancels a report still in flight
     * for the same post, and the reverse. A finished job leaves a null entry rather than removing
     * its key.
     */
    private val pendingReactionJobs = HashMap<String, Job?>()

    private val reportResult = MutableLiveData<Event<ApiResult<ReportReactionExistModel>>>()
    val reportResultLiveData: LiveData<Event<ApiResult<ReportReactionExistModel>>> = reportResult

    /**
     * Each call builds a new combined flow. Loading hides the feed as idle, Failure shows the
     * refresh error, and anything else, including null, shows the data with the current load-more
     * state.
     */
    fun norveTraState(): LiveData<FeedUiState> {
        return combine(
            feedsFlow,
            feedsState,
            loadMoreState,
        ) { data, refreshState, loadMoreState ->
            when (refreshState) {
                is ApiResult.Loading -> FeedUiState.FeedUiStateIdle
                is ApiResult.Failure -> FeedUiState.RefreshFailed(refreshState)
                else -> FeedUiState.ShowFeed(data, loadMoreState)
            }
        }.asLiveData(viewModelScope.coroutineContext)
    }

    private var loadMoreJob: Job? = null

    fun loadMoreFeed() {
        // Load-more runs only after a successful refresh, with no other load-more running, and
        // only while isSyncing reports true.
        if (feedsState.value !is ApiResult.Success<*> || loadMoreJob != null || !postFeedsUseCase.isSyncing()) {
            return
        }
        loadMoreJob = viewModelScope.launch {
            // Set to Loading before the suspending call so the UI shows progress at once.
            loadMoreState.value = LoadMoreState.Loading
            val loadmore = postFeedsUseCase.clear()
            loadMoreState.emit(
                when (loadmore) {
                    is ApiResult.Loading -> LoadMoreState.Loading
                    is ApiResult.Failure -> LoadMoreState.Failed
                    is ApiResult.Success -> LoadMoreState.Idle
                }
            )
            // Clearing the job lets the next loadMoreFeed call pass the guard.
            loadMoreJob = null
        }
    }

    fun refreshFeeds() {
        val refreshState = feedsState.value
        // A second refresh is ignored while one is loading, because the first has already set
        // Loading.
        if (refreshState is ApiResult.Loading<*>) {
            return
        }
        viewModelScope.launch {
            // loading
            feedsState.value = ApiResult.Loading()
            // refresh's result is cast to the feed-list type without a check.
            @Suppress("UNCHECKED_CAST")
            feedsState.emit(postFeedsUseCase.refresh() as ApiResult<List<FeedModel>>)
        }
    }

    fun reportUnreportPost(post: FeedModel, message: String) {
        // True when the post has no report id, so this call reports it. Otherwise it removes the
        // report.
        val prevStatus = post.reportReactionId.isNullOrBlank()
        pendingReactionJobs.remove(post.postId)?.cancel()
        pendingReactionJobs[post.postId] = viewModelScope.launch {
            // immediately update post
            if (prevStatus) {
                val newPost = post.copy(
                    reportReactionId = "local-changes",
                    reportReactionCount = post.reportReactionCount + 1
                )
                postFeedsUseCase.addFeed(newPost)
                when (val result = feedReactionUseCase.postComment(post, message)) {
                    is ApiResult.Failure -> {
                        // Writes the untouched original back, which undoes the optimistic copy.
                        postFeedsUseCase.addFeed(post)
                        pendingReactionJobs[post.postId] = null
                    }
                    is ApiResult.Success -> {
                        val reactionId = result.data.reactionId
                        // The count comes from the original post, not from newPost, so a count of
                        // 3 becomes 4 once, not 5.
                        val updatedPost = post.copy(
                            reportReactionId = reactionId,
                            reportReactionCount = post.reportReactionCount + 1
                        )
                        postFeedsUseCase.addFeed(updatedPost)
                        pendingReactionJobs[post.postId] = null
                        reportResult.value = Event(result)
                    }
                    is ApiResult.Loading -> {
                        reportResult.value = Event(result)
                    }
                }
            } else {
                val newPost = post.copy(
                    reportReactionId = null,
                    reportReactionCount = (post.reportReactionCount - 1).coerceAtLeast(0)
                )
                postFeedsUseCase.addFeed(newPost)
                // When the report id is still the local marker, the earlier job was cancelled
                // before it stored a server id. Undoing it locally is enough, and no remote call
                // is made.
                if (post.reportReactionId == "local-changes") {
                    pendingReactionJobs[post.postId] = null
                    return@launch
                }
                when (feedReactionUseCase.saveFeed(post)) {
                    is ApiResult.Failure -> {
                        postFeedsUseCase.addFeed(post)
                        pendingReactionJobs[post.postId] = null
                    }
                    else -> {
                        pendingReactionJobs[post.postId] = null
                    }
                }
            }
        }
    }

    fun setReaction(post: FeedModel, like: Boolean) {
        pendingReactionJobs.remove(post.postId)?.cancel()
        pendingReactionJobs[post.postId] = viewModelScope.launch {
            // Debounces taps. If the user likes and then unlikes within 200 ms, the first job is
            // cancelled during the delay before it writes anything, and only the second one runs.
            delay(200)
            if (!like) {
                val newPost = post.copy(
                    likeReactionId = null,
                    likeReactionCount = (post.likeReactionCount - 1).coerceAtLeast(0)
                )
                postFeedsUseCase.addFeed(newPost)
                // Same marker rule as reports: a like never confirmed by the server is only
                // reverted locally.
                if (post.likeReactionId == "local-changes") {
                    pendingReactionJobs[post.postId] = null
                    return@launch
                }
                when (feedReactionUseCase.deleteFeed(post)) {
                    is ApiResult.Failure -> {
                        postFeedsUseCase.addFeed(post)
                        pendingReactionJobs[post.postId] = null
                    }
                    else -> {
                        pendingReactionJobs[post.postId] = null
                    }
                }
            } else {
                val newPost = post.copy(
                    likeReactionId = "local-changes",
                    likeReactionCount = post.likeReactionCount + 1
                )
                postFeedsUseCase.addFeed(newPost)
                // On success, the server's reaction id replaces the marker. On Loading, the marker
                // and the job entry are left unchanged.
                when (val result = feedReactionUseCase.loadFeed(post)) {
                    is ApiResult.Failure -> {
                        postFeedsUseCase.addFeed(post)
                        pendingReactionJobs[post.postId] = null
                    }
                    is ApiResult.Success -> {
                        val reactionId = result.data.reactionId
                        postFeedsUseCase.addFeed(
                            post.copy(
                                likeReactionId = reactionId,
                                likeReactionCount = post.likeReactionCount + 1
                            )
                        )
                        pendingReactionJobs[post.postId] = null
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun deletePost(postId: String) {
        viewModelScope.launch {
            // Only a failure posts to deletePostResult, with false. Success and Loading emit
            // nothing here.
            when (val it = postFeedsUseCase.updateFollow(postId, false)) {
                is ApiResult.Loading -> {
                }
                is ApiResult.Failure -> deletePostResult.value = Event(false)
                is ApiResult.Success -> {
                }
            }
        }
    }


    fun refreshSinglePost(postId: String, isSuccess: Boolean) {
        viewModelScope.launch {
            postFeedsUseCase.setFollowed(postId, isSuccess)
        }
    }

    fun collectFeedImageUrls(post: FeedModel): List<String> {
        // For a shared post, images come from the embedded original post rather than the wrapper.
        val snowflake = post.sharedPostData ?: post
        val event = snowflake.event ?: ""
        val autoPostEvent =
            AutoPostEvent.values().firstOrNull { it.value == event } ?: AutoPostEvent.UNKNOWN
        val urls = ArrayList<String>()
        val mediaUrls =
            snowflake.media.map { AppUtils.toProductRecommendationMedia(it).getPreviewText() }
        // Group events include every media preview. Other events include only the first one, if
        // there is any.
        if (autoPostEvent.isGroup()) {
            // add all image
            urls.addAll(mediaUrls)
        } else {
            // add selected image
            mediaUrls.firstOrNull()?.let {
                urls.add(it)
            }
        }
        // imageUrlInfos URLs are always added after the media previews. map is used here only for
        // its side effect, and its result is discarded.
        snowflake.imageUrlInfos.map {
            urls.add(it.url)
        }
        return urls
    }

}
