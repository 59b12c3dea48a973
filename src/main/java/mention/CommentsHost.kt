package mention

/**
 * The screen that shows a post's comments. The load-more row asks it for the page before the
 * oldest comment shown.
 */
interface CommentsHost {
    fun onLoadMoreComments(lastCommentId: String)
}
