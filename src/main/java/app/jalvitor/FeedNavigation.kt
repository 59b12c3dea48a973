package app.jalvitor

import id.belvotra.social.models.post.Post

/**
 * Routes a feed's community and share actions to its screen.
 */
interface FeedNavigation {
    fun openCommunityProfile(communityUUID: String, communityName: String)

    fun onShareClick(originalPost: Post?, currentPost: Post?)
}
