package actions

import id.belvotra.social.models.post.Post

/** What a post's share button asks its screen to do. */
interface PostActions {
    fun sharePost(originalPost: Post?, post: Post)
}
