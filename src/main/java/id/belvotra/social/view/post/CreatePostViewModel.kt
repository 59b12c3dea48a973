package id.belvotra.social.view.post

import id.belvotra.leaderprofiledata.data.dto.briteria.BriteRia
import id.belvotra.social.models.feed.ImageUrlInfo
import id.belvotra.social.models.post.Post
import id.belvotra.social.services.ServiceWrapper
import io.github.ponnamkarthik.richlinkpreview.MetaData
import retrofit2.Call
import app.jalvitor.CreatePostView
import java.util.ArrayList

/**
 * Subclasses supply the network call and the local caching; this class connects their result to
 * the view callbacks.
 */
abstract class CreatePostViewModel<T : Post>(private val serviceWrapper: ServiceWrapper) {

    var postView: CreatePostView? = null

    lateinit var briteRia: BriteRia

    var parentPost: Post? = null
    var sharedPost: Post? = null

    abstract fun createAPostHandler(
        textualContent: String,
        imageUrls: ArrayList<ImageUrlInfo>,
        metaData: MetaData?
    ): () -> Call<T>

    abstract fun cacheFeeds(post: Post)

    /**
     * Sets the view to report to, the author and the posts that the next makeAPost uses.
     */
    fun init(postView: CreatePostView, briteRia: BriteRia, sharedPost: Post?, parentPost: Post?) {
        this.postView = postView
        this.briteRia = briteRia
        this.sharedPost = sharedPost
        this.parentPost = parentPost
    }


    /**
     * briteRia must be set before a success arrives, or reading the lateinit property throws.
     * The profile is attached before caching so cached feed rows carry it, and the view hears of
     * success only after caching.
     */
    fun makeAPost(textualContent: String, imageUrls: ArrayList<ImageUrlInfo>, metaData: MetaData?) {
        serviceWrapper.invokeService(createAPostHandler(textualContent, imageUrls, metaData), { post ->
            post.briteRia = this.briteRia
            this.cacheFeeds(post)
            this.postView?.onCreatePostSuccess()
        }, { _ ->
            this.postView?.onCreatePostError()
        }, { _, isPostLiked ->
            this.postView?.onCreatePostFinished(isPostLiked)
        })
    }


}
