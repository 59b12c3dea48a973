/*
 * Wraps a reaction id, which CommentReactionInfo reuses as the new Comment's commentId.
 */
package id.belvotra.social.models.post.reaction

data class Reaction(
    val reactionId: String
)
