/*
 * Holds a feed's id together with its code as a value.
 */
package app.feed

data class AvailableFeedModel(
    val id: String,
    val code: String,
)
