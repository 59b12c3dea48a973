/*
 * Holds the id of an existing like reaction as a value.
 */
package app.feed

data class LikeReactionExistModel(
    val reactionId: String,
)
