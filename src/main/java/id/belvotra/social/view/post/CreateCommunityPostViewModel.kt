/*
 * Builds the deferred network call that either creates a new post in a community or shares an
 * existing post into one, then caches the created post in three local feeds. The base makeAPost
 * hands the lambda from createAPostHandler to the service wrapper and, on success, attaches the
 * profile and calls cacheFeeds before notifying the view. The seven-argument init must run first,
 * because both lambdas read the lateinit communityId when they execute.
 */
package id.belvotra.social.view.post

import app.network.api.PostApi
import id.belvotra.social.models.feed.CommunityNewsFeed
import id.belvotra.social.models.feed.CommunityTimelineFeed
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostInfo
import id.belvotra.social.services.ServiceWrapper
import io.github.ponnamkarthik.richlinkpreview.MetaData
import retrofit2.Call
import app.prefs.PreferenceStore
import app.jalvitor.CreatePostView
import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import app.feed.dao.SocialPostRepository
import app.feed.dao.SocialPostRepository.Companion.insertPostsQuietly
import java.util.ArrayList

class CreateCommunityPostViewModel(
    private val msaPreferenceManager: PreferenceStore,
    private val feedRepository: SocialPostRepository<CommunityTimelineFeed>,
    private val communityNewsFeedRepository: SocialPostRepository<CommunityNewsFeed>,
    private val newsFeedRepository: SocialPostRepository<NewsFeed>,
    private val contentService: PostApi,
    serviceWrapper: ServiceWrapper
) : CreatePostViewModel<CommunityTimelineFeed>(serviceWrapper) {

    var communityName: String? = null
    /**
     * Lateinit: reading it before the seven-argument init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communityId: String

    /**
     * Calls the base init first so the view, profile and posts are set, then records the target
     * community.
     */
    fun init(postView: CreatePostView, briteRia: BriteRia, sharedPost: Post?, parentPost: Post?, communityId: String, communityName: String?) {
        init(postView, briteRia, sharedPost, parentPost)
        this.communityId = communityId
        this.communityName = communityName
    }

    override fun createAPostHandler(
        textualContent: String,
        imageUrls: ArrayList<ImageUrlInfo>,
        metaData: MetaData?
    ): () -> Call<CommunityTimelineFeed> {
        // The share-or-create choice is made when the handler is built, but both lambdas read the
        // community fields and the phone number only when they are invoked.
        if (this.sharedPost != null) {
            return {
                val communityId = this.communityId
                // A missing phone number is passed as an empty string rather than null.
                val postInfo = PostInfo.getPostInfoForCommunitySharePost(
                    msaPreferenceManager.getPhoneNumber() ?: "",
                    textualContent,
                    this.sharedPost?.getActivityId(),
                    this.parentPost?.getActivityId(),
                    this.communityId,
                    this.communityName,
                    metaData,
                    this.sharedPost?.actorId
                )
                contentService.shareToCommunity(communityId, postInfo)
            }
        }
        return {
            val communityId = this.communityId
            val postInfo = PostInfo.getPostInfoForCommunityPost(
                msaPreferenceManager.getPhoneNumber() ?: "",
                textualContent,
                imageUrls,
                this.communityId,
                this.communityName,
                metaData
            )
            contentService.createCommunityPost(communityId, postInfo)
        }
    }

    /**
     * Wraps the same post in three feed row types so it shows in the community timeline, the
     * community news feed and the global news feed, each insert taking a single-element list.
     */
    override fun cacheFeeds(post: Post) {
        val timelineFeed = CommunityTimelineFeed(post)
        val newsFeed = CommunityNewsFeed(post)
        val globalNewFeed = NewsFeed(post)
        feedRepository.insertPostsQuietly(listOf(timelineFeed))
        communityNewsFeedRepository.insertPostsQuietly(listOf(newsFeed))
        newsFeedRepository.insertPostsQuietly(listOf(globalNewFeed))
    }


}
