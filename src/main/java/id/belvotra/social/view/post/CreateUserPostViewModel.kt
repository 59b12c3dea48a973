/*
 * Builds the deferred network call that either posts to the current user's wall or shares an
 * existing post there, then caches the created post in the user wall feed and the global news
 * feed. The user's id here is the stored phone number, read when the lambda runs, and a missing
 * number is sent as an empty string. The base makeAPost supplies the lambda to the service wrapper
 * and calls cacheFeeds on success.
 */
package id.belvotra.social.view.post

import app.network.api.PostApi
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.feed.NewsFeed
import id.belvotra.social.models.feed.UserWallFeed
import id.belvotra.social.models.post.Post
import id.belvotra.social.models.post.PostInfo
import id.belvotra.social.services.ServiceWrapper
import io.github.ponnamkarthik.richlinkpreview.MetaData
import retrofit2.Call
import app.prefs.PreferenceStore
import app.feed.dao.SocialPostRepository
import app.feed.dao.SocialPostRepository.Companion.insertPostsQuietly
import java.util.ArrayList

class CreateUserPostViewModel(
    private val msaPreferenceManager: PreferenceStore,
    private val feedRepository: SocialPostRepository<UserWallFeed>,
    private val newsFeedRepository: SocialPostRepository<NewsFeed>,
    private val contentService: PostApi,
    serviceWrapper: ServiceWrapper
) : CreatePostViewModel<UserWallFeed>(serviceWrapper) {


    override fun createAPostHandler(
        textualContent: String,
        imageUrls: ArrayList<ImageUrlInfo>,
        metaData: MetaData?
    ): () -> Call<UserWallFeed> {
        // A non-null sharedPost at handler-build time selects the share request; the parent post's
        // activity id is sent too, and is null when there is no parent.
        if (this.sharedPost != null) {
            return {
                val sharedUserId = msaPreferenceManager.getPhoneNumber() ?: ""
                val postInfo = PostInfo.getPostInfoForUserTimelineSharePost(
                    msaPreferenceManager.getPhoneNumber() ?: "",
                    textualContent,
                    this.sharedPost?.getActivityId(),
                    this.parentPost?.getActivityId(),
                    metaData,
                    this.sharedPost?.actorId
                )
                contentService.shareToLeaderWall(sharedUserId, postInfo)
            }
        }
        return {
            val authorId = msaPreferenceManager.getPhoneNumber() ?: ""
            val postInfo = PostInfo.getPostInfoForUserTimelinePost(
                msaPreferenceManager.getPhoneNumber() ?: "",
                textualContent,
                imageUrls,
                metaData
            )
            contentService.createLeaderPost(authorId, postInfo)
        }
    }

    /**
     * The same post is stored twice, once as a wall row and once as a news feed row.
     */
    override fun cacheFeeds(post: Post) {
        val userWallFeed = UserWallFeed(post)
        val newsFeed = NewsFeed(post)
        feedRepository.insertPostsQuietly(listOf(userWallFeed))
        newsFeedRepository.insertPostsQuietly(listOf(newsFeed))
    }
}
