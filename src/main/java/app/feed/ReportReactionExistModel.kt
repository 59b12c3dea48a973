/*
 * Holds an existing report reaction's id and its spam flag.
 */
package app.feed

data class ReportReactionExistModel(
    val reactionId: String,
    val isSpam: Boolean
)
