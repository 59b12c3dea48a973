package app.briteria.listeners

/**
 * Opens the list of users who reacted to a post.
 */
interface ReactionListener {
    fun openBriteRiaList(briteRiaListDisplayTypeIdentifier: String, originScreen: String, count: Int)
}
