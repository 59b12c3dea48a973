package app.briteria.listeners

/**
 * Opens a user's profile from a post, comment or profile row, given the user's id.
 */
interface CommentActions {
    fun showError(actorId: String)
}
