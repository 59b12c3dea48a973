/*
 * Carries one page of comments and a flag for whether more can be loaded; the defaults are an
 * empty list and false.
 */
package id.belvotra.social.models.post.reaction

class CommentInfo (
    val comments: List<Comment> = listOf(),
    val shouldLoadMore: Boolean = false
)
