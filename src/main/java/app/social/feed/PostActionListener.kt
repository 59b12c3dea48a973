package app.social.feed

import id.belvotra.autopost.ui.EmbeddedProductCardView
import id.belvotra.social_api.domain.model.FeedModel

/**
 * What a post row in the feeds asks its screen to do when one of its parts is tapped or shown.
 * PostActionHandlerImpl does the work; the screens hand each call on to it.
 */
interface PostActionListener {
    fun openDetailedPost(postId: String, actorId: String, citeOriginalPost: Boolean, post: FeedModel)

    fun onMoreMenuClick(post: FeedModel)

    fun onPostViewed(postId: String)

    fun openActorProfile(actorId: String)

    fun openCommunityProfile(communityId: String, communityName: String)

    fun openGarveroMain(postId: String, source: String)

    fun openPostActionUrl(postActionUrl: String)

    fun onEmbeddedProductClicked(post: FeedModel, data: EmbeddedProductCardView.EmbeddedProductData)

    fun openProductDetail(post: FeedModel, sku: String)
}
