/*
 * Holds a reaction's id and whether it is marked as spam.
 */
package id.belvotra.social.models.post.reaction

data class ReportReaction(
    val reactionId: String,
    val isSpam: Boolean
)
