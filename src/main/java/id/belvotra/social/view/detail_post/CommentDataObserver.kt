/*
 * Holds a post's comments and the data for tagging people in a reply. loadComments fetches a batch
 * through the service wrapper, puts it in front of the held list, and publishes that batch's
 * distinct authors and a loading flag. getUserTagList subscribes to queryRelay, waits for typing
 * to pause, then asks for taggable profiles, sending along the ids of users who commented.
 * getUserTagList must run before queries are pushed into the relay. The subscription it creates is
 * disposed when the view model is cleared.
 */
package id.belvotra.social.view.detail_post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.PublishRelay
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.post.reaction.Comment
import id.belvotra.social.models.post.reaction.CommentInfo
import id.belvotra.social.services.ServiceWrapper
import io.reactivex.internal.disposables.DisposableHelper
import io.reactivex.internal.observers.LambdaObserver
import app.briteria.LocalBriteRiaRepository
import app.network.api.LeaderCommunityApi
import app.network.api.PostApi
import id.belvotra.social.models.post.reaction.TagRequest
import java.util.concurrent.TimeUnit

class CommentDataObserver(
    private val contentService: PostApi,
    private val connectionService: LeaderCommunityApi,
    private val serviceWrapper: ServiceWrapper,
    private val briteRiaRepository: LocalBriteRiaRepository
) : ViewModel() {

    /**
     * Written only when a batch is non-empty. It is the last comment of that batch, not of the
     * merged list.
     */
    var lastComment: Comment? = null
    /**
     * Holds the single debounced query subscription. getUserTagList replaces it, and onCleared
     * disposes it.
     */
    var loadObserver: LambdaObserver<String>? = null
    /**
     * A PublishRelay replays nothing, so queries pushed before getUserTagList subscribes are lost.
     */
    val queryRelay = PublishRelay.create<String>()
    private val debounceMillis = 300L
    private val _commentInfo by lazy { MutableLiveData<CommentInfo>() }
    val commentedUsers by lazy { MutableLiveData<List<BriteRia>>() }
    val isCommentsLoading by lazy { MutableLiveData<Boolean>() }
    val userTagInfo by lazy {
        MutableLiveData<List<BriteRia>>()
    }

    override fun onCleared() {
        loadObserver?.let { observer ->
            if (!observer.isDisposed) {
                DisposableHelper.dispose(observer)
            }
        }
    }

    fun loadComments(activityId: String, sectionId: String?) {
        // Every outcome below (success, error, network error) sets the flag back to false.
        isCommentsLoading.postValue(true)
        serviceWrapper.invokeService(
            serviceCall = {
                contentService.getComments(activityId, sectionId)
            },
            successFunction = { commentInfo: CommentInfo ->
                val comments = commentInfo.comments
                if (comments.isNullOrEmpty().not()) {
                    val curComments = _commentInfo.value?.comments
                    val newComments = commentInfo.comments
                    // Example: the held list is [c3, c4] and the new batch is [c1, c2], giving
                    // [c1, c2, c3, c4]. shouldLoadMore is taken from the new batch only.
                    if (curComments != null) {

                        val newCommentInfo: CommentInfo
                        // newly loaded comments go before the ones already held
                        val newCommentList = ArrayList(newComments)
                        // The authors list is replaced by those of this batch alone, not merged
                        // with authors from earlier batches.
                        commentedUsers.postValue(newComments.map {
                            it.briteRia
                        }.distinct())
                        newCommentList.addAll(curComments)
                        newCommentInfo = CommentInfo(
                            newCommentList,
                            commentInfo.shouldLoadMore
                        )
                        // The value is set directly, not posted, so the next loadComments call
                        // reads the merged list from _commentInfo.value at once.
                        _commentInfo.value = newCommentInfo
                    } else {
                        commentedUsers.postValue(newComments.map {
                            it.briteRia
                        }.distinct())
                        _commentInfo.value = commentInfo
                    }
                    lastComment = commentInfo.comments.last()
                }
                isCommentsLoading.postValue(false)
            },
            errorFunction = {
                isCommentsLoading.postValue(false)
            },
            networkErrorFunction = { _, _ ->
                isCommentsLoading.postValue(false)
            }
        )
    }

    /**
     * This returns the mutable LiveData itself, not a read-only view.
     */
    fun getCommentInfo() = _commentInfo

    /**
     * Each mention query typed in the comment box, once typing pauses, asks for the profiles the
     * user can tag on this post; those who commented are sent along. The answer goes to userTagInfo.
     */
    fun getUserTagList(userId: String, postId: String, communityId: String?) {
        // Disposing the previous subscription keeps repeated calls from stacking listeners that
        // would each send a request.
        loadObserver?.dispose()
        // Only the last query after 300 ms of quiet is sent. For example, typing "a", "an", "ann"
        // quickly sends only "ann".
        loadObserver = queryRelay.debounce(debounceMillis, TimeUnit.MILLISECONDS)
            .subscribeWith(LambdaObserver<String>({ query ->
                val commentedUserIds = commentedUsers.value.orEmpty().map { it.id }
                serviceWrapper.invokeService(
                    serviceCall = {
                        connectionService.getLeaderTags(userId, postId, query, TagRequest(commentedUserIds), communityId.orEmpty(), null)
                    },
                    successFunction = { profiles: List<BriteRia> -> userTagInfo.postValue(profiles) }
                )
            }, { }, { }, { }))
    }

}
